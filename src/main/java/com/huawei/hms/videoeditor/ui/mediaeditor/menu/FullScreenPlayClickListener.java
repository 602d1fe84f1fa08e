/*
 * Toggles play and pause from the full-screen play button, updating the button's label and
 * selected state and passing the new state to the fragment.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import com.huawei.hms.videoeditor.ui.R;

class FullScreenPlayClickListener implements View.OnClickListener {

    FullScreenPlayClickListener(FullScreenPlayControlView fullScreenPlayControlView) {
        this.fullScreenView = fullScreenPlayControlView;
    }

    @Override 
    public void onClick(View view) {
        // The label is chosen from the state before the toggle: if the view was playing it becomes
        // play_pause, otherwise play.
        if (this.fullScreenView.isPlaying) {
            this.fullScreenView.playButton.setContentDescription(this.fullScreenView.getResources().getString(R.string.play_pause));
        } else {
            this.fullScreenView.playButton.setContentDescription(this.fullScreenView.getResources().getString(R.string.play));
        }
        this.fullScreenView.isPlaying = !this.fullScreenView.isPlaying;
        this.fullScreenView.playButton.setSelected(this.fullScreenView.isPlaying);
        // Without a listener only the view changes, and the fragment's playback is left alone.
        if (this.fullScreenView.fullScreenListener != null) {
            ((FullScreenMuteCallback) this.fullScreenView.fullScreenListener).fragment.updatePlayState(this.fullScreenView.isPlaying);
        }
    }

    final FullScreenPlayControlView fullScreenView;
}
