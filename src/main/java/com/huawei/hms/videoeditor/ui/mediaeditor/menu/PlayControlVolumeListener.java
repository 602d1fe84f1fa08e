/*
 * Works like FullScreenVolumeListener for the default play controls: volume 0 mutes, positive
 * volume unmutes, and the helper's resulting state goes to the preview callback. No mute button is
 * updated here.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.ui.tools.StringUtils;

class PlayControlVolumeListener implements com.huawei.hms.videoeditor.ui.common.utils.VolumeObserver.OnVolumeChangeListener {

    PlayControlVolumeListener(DefaultPlayControlView defaultPlayControlView) {
        this.playControlView = defaultPlayControlView;
    }

    @Override
    public void onVolumeChanged(int volume) {
        StringUtils.logValue("volume = ", volume, "volume");
        this.playControlView.volume = volume;
        // A negative volume leaves the helper unchanged, but its current state is still forwarded.
        if (this.playControlView.volume == 0) {
            this.playControlView.muteHelper.setMuted(this.playControlView.context, true);
        } else if (this.playControlView.volume > 0) {
            this.playControlView.muteHelper.setMuted(this.playControlView.context, false);
        }
        if (this.playControlView.playControlListener != null) {
            ((PreviewPlayCallback) this.playControlView.playControlListener)
                    .setMuteState(this.playControlView.muteHelper.isMuted(this.playControlView.context));
        }
    }

    final DefaultPlayControlView playControlView;
}
