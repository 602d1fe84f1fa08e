package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.CommonItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiPen;

import java.util.ArrayList;

/**
 * Each colour tap ends drawing mode, hides the view and installs a pen of the chosen colour.
 */
class GraffitiColorListener implements CommonItemAdapter.GraffitiColorAdapterListener {
    final GraffitiFragment fragment;
    final View view;
    final ArrayList colors;

    GraffitiColorListener(GraffitiFragment fragment, View view, ArrayList colors) {
        this.fragment = fragment;
        this.view = view;
        this.colors = colors;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i, int i1) {
        fragment.graffitiController.setDrawingEnabled(false);
        this.view.setVisibility(View.GONE);
        GraffitiPen pen = new GraffitiPen();
        pen.penType = GraffitiPen.PenType.COLOR;
        // The colour list is offset by one from the adapter position, so i1 of 1 picks the first
        // colour; i1 of 0 would throw.
        pen.color = (Integer) colors.get(i1 - 1);
        fragment.graffitiController.setPen(pen);
    }

    @Override
    public void onItemSelected(View view, RecyclerView.ViewHolder viewHolder, int i, int i1) {}

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i, int i1) {
        return false;
    }
}
