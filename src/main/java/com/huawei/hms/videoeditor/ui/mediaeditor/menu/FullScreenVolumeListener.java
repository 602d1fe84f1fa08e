/*
 * Keeps the full-screen mute button and the editor's mute state in step with the device volume. A
 * volume of 0 mutes, any positive volume unmutes, and the helper's resulting state is passed to
 * the fragment's mute callback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.ui.tools.StringUtils;

class FullScreenVolumeListener implements com.huawei.hms.videoeditor.ui.common.utils.VolumeObserver.OnVolumeChangeListener {

    FullScreenVolumeListener(FullScreenPlayControlView fullScreenPlayControlView) {
        this.fullScreenView = fullScreenPlayControlView;
    }

    @Override 
    public void onVolumeChanged(int volume) {
        StringUtils.logValue("volume = ", volume, "volume");
        this.fullScreenView.volume = volume;
        // A negative value matches neither branch, so the helper keeps its previous state, but
        // that state is still forwarded below.
        if (this.fullScreenView.volume == 0) {
            this.fullScreenView.muteHelper.setMuted(this.fullScreenView.context, true);
            this.fullScreenView.muteButton.setSelected(this.fullScreenView.muteHelper.isMuted(this.fullScreenView.context));
        } else if (this.fullScreenView.volume > 0) {
            this.fullScreenView.muteHelper.setMuted(this.fullScreenView.context, false);
            // On unmute the button is deselected directly instead of being set from the helper's
            // state.
            this.fullScreenView.muteButton.setSelected(false);
        }
        if (this.fullScreenView.fullScreenListener != null) {
            ((FullScreenMuteCallback) this.fullScreenView.fullScreenListener)
                    .setMuteState(this.fullScreenView.muteHelper.isMuted(this.fullScreenView.context));
        }
    }

    final FullScreenPlayControlView fullScreenView;
}
