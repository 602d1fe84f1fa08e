// Stand-in for the video editor UI kit's footprint-panel touch handler: touching the track stops playback.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MainHorizontalScrollView;

class FootPrintTouchDownCallback implements MainHorizontalScrollView.TouchDownCallback {
    final FootPrintingPanelFragment fragment;

    FootPrintTouchDownCallback(FootPrintingPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchDown() {
        if (fragment.playing) {
            EditorSession.getInstance().getEditor().pauseTimeLine();
        }
    }
}
