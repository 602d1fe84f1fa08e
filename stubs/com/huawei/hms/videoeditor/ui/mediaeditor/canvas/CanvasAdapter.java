// Stand-in for the video editor UI kit's canvas background adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import java.util.List;

public class CanvasAdapter<T> extends SelectAdapter<T> {
    public interface OnItemClickListener {
        void onItemSelected(int position, int index);

        void onItemClicked(int position, int index);
    }

    public CanvasAdapter(List<T> list) {
        super(list);
    }

    /** A material on the device is applied; another is fetched first. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        setTaps(position -> listener.onItemClicked(position, position), position -> listener.onItemSelected(position, position));
    }
}
