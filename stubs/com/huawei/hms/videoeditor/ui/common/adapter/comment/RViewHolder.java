// Stand-in for the video editor UI kit's view holder with setters by view id.
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {
    public RViewHolder(View itemView) {
        super(itemView);
    }

    public void setViewAlpha(int viewId, float alpha) {
        itemView.findViewById(viewId).setAlpha(alpha);
    }

    public void setImageResource(int viewId, int resId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(resId);
    }

    public void setText(int viewId, int stringId) {
        ((TextView) itemView.findViewById(viewId)).setText(stringId);
    }
}
