// Stand-in for the video editor UI kit's transition list adapter.
package com.huawei.hms.videoeditor.ui.common.adapter;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.List;

public class TransitionItemAdapter extends SelectAdapter<MaterialsCutContent> {
    public interface OnItemSelectListener {
        void onSelectionChanged(int position, boolean isSelected);

        void onItemClick(int position);
    }

    private boolean itemClickable = true;

    public TransitionItemAdapter(List<MaterialsCutContent> list) {
        super(list);
    }

    /** A transition on the device is selected, another fetched first. */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        setTaps(position -> listener.onSelectionChanged(position, true), listener::onItemClick);
    }

    /** While a download runs taps are dropped. */
    @Override
    protected void onTap(int position, boolean local) {
        if (itemClickable) {
            super.onTap(position, local);
        }
    }

    public void setItemClickable(boolean itemClickable) {
        this.itemClickable = itemClickable;
    }
}
