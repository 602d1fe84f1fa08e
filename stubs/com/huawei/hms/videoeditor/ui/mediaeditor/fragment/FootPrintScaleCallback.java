// Stand-in for the video editor UI kit's footprint-panel pinch handler: a pinch zooms the tracks.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MainHorizontalScrollView;

class FootPrintScaleCallback implements MainHorizontalScrollView.ScaleCallback {
    final FootPrintingPanelFragment fragment;

    FootPrintScaleCallback(FootPrintingPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScale(double step) {
        fragment.editViewModel.zoomBy(step);
    }
}
