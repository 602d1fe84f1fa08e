/*
 * Handles taps in the graffiti colour list: each tap turns drawing off, hides the given view and
 * sets a new colour-type pen whose colour comes from the colours list. Selection callbacks do
 * nothing, and long presses return false.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.CommonItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiPen;

import java.util.ArrayList;

class GraffitiColorListener implements CommonItemAdapter.GraffitiColorAdapterListener {
    final GraffitiFragment fragment;
    final View view;
    final ArrayList<Integer> colors;

    GraffitiColorListener(GraffitiFragment fragment, View view, ArrayList<Integer> colors) {
        this.fragment = fragment;
        this.view = view;
        this.colors = colors;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position, int dataPosition) {
        // This reverses GraffitiClickListener.onClick, which shows the view and turns drawing back
        // on.
        fragment.graffitiController.setDrawingEnabled(false);
        this.view.setVisibility(View.GONE);
        GraffitiPen pen = new GraffitiPen();
        // Only penType and color are set; every other pen field keeps the value the GraffitiPen
        // constructor gives it.
        pen.penType = GraffitiPen.PenType.COLOR;
        // The colour list is offset by one from dataPosition, so a dataPosition of 1 picks the
        // first colour; 0 would throw.
        pen.color = colors.get(dataPosition - 1);
        fragment.graffitiController.setPen(pen);
    }

    @Override
    public void onItemSelected(View view, RecyclerView.ViewHolder viewHolder, int position, int dataPosition) {}

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position, int dataPosition) {
        return false;
    }
}
