/*
 * When the footprint panel's scroll view stops, records whether the timeline player is playing and
 * exits the panel if so; a missing player counts as not playing.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MainHorizontalScrollView;

class ScrollStopListener implements MainHorizontalScrollView.OnScrollStopListener {
    final FootPrintingPanelFragment fragment;

    ScrollStopListener(FootPrintingPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStopped() {
        fragment.playing = fragment.timelineViewModel.getPlayer() != null
                && fragment.timelineViewModel.getPlayer().isPlaying();
        if (fragment.playing) {
            fragment.exitPanel();
        }
    }
}
