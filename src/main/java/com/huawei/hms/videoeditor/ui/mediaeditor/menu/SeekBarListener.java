/*
 * Handles drags on the full-screen seek bar. Touching the bar pauses playback. Each user-driven
 * progress change seeks the editor and pushes the new time to the fragment, the state view model,
 * the timeline view model and the time label.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.widget.SeekBar;

import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.utils.TimeFormatUtil;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    SeekBarListener(FullScreenPlayControlView fullScreenPlayControlView) {
        this.fullScreenView = fullScreenPlayControlView;
    }

    @Override 
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only a playing view is paused, and touching while paused changes nothing. Playback is
        // not resumed on release, because onStopTrackingTouch is empty.
        if (this.fullScreenView.isPlaying) {
            this.fullScreenView.isPlaying = false;
            this.fullScreenView.playButton.setSelected(false);
            if (this.fullScreenView.fullScreenListener != null) {
                ((FullScreenMuteCallback) this.fullScreenView.fullScreenListener).fragment.updatePlayState(this.fullScreenView.isPlaying);
            }
        }
    }

    @Override 
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override 
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check ignores progress set from code, so only user drags seek the editor
        // and update the shared time.
        if (fromUser && this.fullScreenView.fullScreenListener != null) {
            FullScreenMuteCallback callback = (FullScreenMuteCallback) this.fullScreenView.fullScreenListener;
            // The progress value is used directly as the timeline position.
            callback.fragment.currentTime = progress;
            EditorSession.getInstance().getEditor().seekTimeLine(progress);
            callback.fragment.stateViewModel.setCurrentTime((long) progress);
            callback.fragment.timeLineViewModel.updateTimeLinePosition(progress);
            this.fullScreenView.timeText.setText(TimeFormatUtil.formatTime(progress));
        }
    }

    final FullScreenPlayControlView fullScreenView;
}
