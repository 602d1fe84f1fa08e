/*
 * Flips the full-screen mute setting on each tap, rereads the resulting state from the helper,
 * selects the mute button to match and passes that state to the fragment's mute callback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

class MuteClickListener implements View.OnClickListener {

    MuteClickListener(FullScreenPlayControlView fullScreenPlayControlView) {
        this.fullScreenView = fullScreenPlayControlView;
    }

    @Override 
    public void onClick(View view) {
        this.fullScreenView.muteHelper.setMuted(this.fullScreenView.context, !this.fullScreenView.muteHelper.isMuted(this.fullScreenView.context));
        // Rereading instead of using the negated value keeps the button equal to what the helper
        // actually stored.
        boolean muted = this.fullScreenView.muteHelper.isMuted(this.fullScreenView.context);
        this.fullScreenView.muteButton.setSelected(muted);
        if (this.fullScreenView.fullScreenListener != null) {
            ((FullScreenMuteCallback) this.fullScreenView.fullScreenListener).setMuteState(muted);
        }
    }

    final FullScreenPlayControlView fullScreenView;
}
