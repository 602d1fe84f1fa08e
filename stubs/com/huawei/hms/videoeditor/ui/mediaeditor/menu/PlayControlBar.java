// Stand-in base of the video editor UI kit's play bars: a play button, the time and a volume bar.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;
import com.huawei.hms.videoeditor.ui.common.utils.TimeFormatUtil;
import com.huawei.hms.videoeditor.ui.common.utils.VolumeObserver;

abstract class PlayControlBar extends LinearLayout {
    final Context context;
    final ImageView playButton;
    final TextView timeText;
    final SeekBar volumeBar;
    final VolumeObserver muteHelper;
    boolean isPlaying;
    int volume = 100;
    long totalTime;

    PlayControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.play_toggle);
        playButton.setContentDescription(context.getString(R.string.play));
        addView(playButton, ScreenUtil.dp2Px(40f), ScreenUtil.dp2Px(40f));
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        addView(timeText);
        muteHelper = new VolumeObserver(volumeListener());
        volumeBar = new SeekBar(context);
        volumeBar.setProgress(volume);
        volumeBar.setOnSeekBarChangeListener(muteHelper);
        addView(volumeBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    abstract VolumeObserver.OnVolumeChangeListener volumeListener();

    final Button button(int text, OnClickListener listener) {
        Button button = new Button(context);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button);
        return button;
    }

    public void updateCurrentTime(long time) {
        timeText.setText(TimeFormatUtil.formatTime(time) + "/" + TimeFormatUtil.formatTime(totalTime));
    }

    public void setVideoPlaying(boolean playing) {
        isPlaying = playing;
        playButton.setSelected(playing);
    }

    public void setTotalTime(long time) {
        totalTime = time;
    }
}
