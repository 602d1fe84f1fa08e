// Stand-in for the video editor UI kit's mask list adapter.
package com.huawei.hms.videoeditor.ui.common.adapter;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.List;

public class MaterialsAdapter extends SelectAdapter<MaterialsCutContent> {
    public interface MaskItemAdapterListener {
        void onItemClick(int previousIndex, int position);

        void onItemSelect(int previousIndex, int position);
    }

    public MaterialsAdapter(List<MaterialsCutContent> list) {
        super(list);
    }

    /** Marks the material as fetching; the stand-in has no cloud to fetch it from. */
    public void preload(MaterialsCutContent content) {
        addDownloadMaterial(content);
    }
}
