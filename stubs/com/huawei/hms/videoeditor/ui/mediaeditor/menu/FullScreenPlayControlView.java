// Stand-in for the video editor UI kit's full-screen play bar: play, seek bar, mute, back to editing, time and volume.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.VolumeObserver;

public class FullScreenPlayControlView extends PlayControlBar {
    public interface FullScreenListener {
    }

    FullScreenListener fullScreenListener;
    int screenMode = 1;
    final SeekBar seekBar;
    final View muteButton;
    final View editButton;

    public FullScreenPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton.setOnClickListener(new FullScreenPlayClickListener(this));
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        addView(seekBar, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        muteButton = button(R.string.mute, new MuteClickListener(this));
        editButton = button(R.string.edit, new EditClickListener(this));
    }

    @Override
    VolumeObserver.OnVolumeChangeListener volumeListener() {
        return new FullScreenVolumeListener(this);
    }

    public void refreshView() {
        muteButton.setSelected(muteHelper.isMuted(context));
        playButton.setSelected(isPlaying);
    }

    @Override
    public void updateCurrentTime(long time) {
        super.updateCurrentTime(time);
        seekBar.setProgress((int) time);
    }

    @Override
    public void setTotalTime(long time) {
        super.setTotalTime(time);
        seekBar.setMax((int) time);
    }
}
