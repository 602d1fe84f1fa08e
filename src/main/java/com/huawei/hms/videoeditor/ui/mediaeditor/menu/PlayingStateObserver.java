/*
 * Observer that copies the playing flag into both play control views and the fragment's isPlaying
 * field, so all three show the same state.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

class PlayingStateObserver implements Observer<Boolean> {
    private final VideoClipsPlayFragment fragment;

    PlayingStateObserver(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    @Override
    public void onChanged(Boolean isPlaying) {
        fragment.playControlView.setVideoPlaying(isPlaying);
        fragment.fullScreenControlView.setVideoPlaying(isPlaying);
        fragment.isPlaying = isPlaying;
    }
}
