/*
 * Observer that stores the timeline's total duration on the fragment and passes it to both the
 * normal and the full screen play control views.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

class TotalTimeObserver implements Observer<Long> {
    private final VideoClipsPlayFragment fragment;

    TotalTimeObserver(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    @Override
    public void onChanged(Long time) {
        fragment.totalTime = time;
        fragment.playControlView.setTotalTime(time);
        fragment.fullScreenControlView.setTotalTime(time);
    }
}
