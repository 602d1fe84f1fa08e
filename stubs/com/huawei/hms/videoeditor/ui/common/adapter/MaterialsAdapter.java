// Stand-in for the video editor UI kit's mask list adapter.
package com.huawei.hms.videoeditor.ui.common.adapter;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.List;

public class MaterialsAdapter extends SelectAdapter<MaterialsCutContent> {
    public interface MaskItemAdapterListener {
        void onItemClick(int itemIndex, int position);

        void onItemSelect(int itemIndex, int position);
    }

    public MaterialsAdapter(List<MaterialsCutContent> list) {
        super(list);
    }

    /** A material on the device is selected; another is fetched first. */
    public void setMaskItemAdapterListener(MaskItemAdapterListener listener) {
        setTaps(position -> listener.onItemSelect(position, position), position -> listener.onItemClick(position, position));
    }

    /** The stand-in fetches nothing ahead, so the rows stay as they are. */
    public void preload(MaterialsCutContent content) {
    }
}
