/*
 * On click, shows the given view, turns drawing on in the graffiti controller and sets a new
 * GraffitiPen with penMode 0, replacing the pen that was set before.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiPen;

class GraffitiClickListener implements View.OnClickListener {
    final GraffitiFragment fragment;
    final View view;

    GraffitiClickListener(GraffitiFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.VISIBLE);
        fragment.graffitiController.setDrawingEnabled(true);
        GraffitiPen pen = new GraffitiPen();
        pen.penMode = 0;
        fragment.graffitiController.setPen(pen);
    }
}
