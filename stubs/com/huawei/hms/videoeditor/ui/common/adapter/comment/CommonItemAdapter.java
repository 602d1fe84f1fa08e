// Stand-in for the video editor UI kit's generic item adapter: only its graffiti colour listener type is used.
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonItemAdapter {
    public interface GraffitiColorAdapterListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position, int dataPosition);

        void onItemSelected(View view, RecyclerView.ViewHolder holder, int position, int dataPosition);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position, int dataPosition);
    }
}
