// Stand-in for the video editor UI kit's volume helper: a volume bar's moves go to a listener; mute is the media stream's.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

public class VolumeObserver implements SeekBar.OnSeekBarChangeListener {
    public interface OnVolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private final OnVolumeChangeListener listener;

    public VolumeObserver(OnVolumeChangeListener listener) {
        this.listener = listener;
    }

    public void setMuted(Context context, boolean muted) {
        context.getSystemService(AudioManager.class).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }

    public boolean isMuted(Context context) {
        return context.getSystemService(AudioManager.class).isStreamMute(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            listener.onVolumeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
