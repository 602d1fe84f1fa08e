// Stand-in for the video editor UI kit's seek bar: a SeekBar reporting user moves and touches.
package com.huawei.hms.videoeditor.ui.mediaeditor.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    public interface OnTouchVisibleListener {
        void onTouchVisible(boolean visible);
    }

    public interface OnVolumeChangeListener {
        void onVolumeChanged();
    }

    private OnProgressChangedListener progressListener;
    private OnTouchVisibleListener touchListener;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        progressListener = listener;
    }

    public void setcTouchListener(OnTouchVisibleListener listener) {
        touchListener = listener;
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }

    public void setMinProgress(int min) {
        setMin(min);
    }

    /** The anchor mark is not drawn by this stand-in. */
    public void setAnchorProgress(int anchor) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (touchListener != null) {
            touchListener.onTouchVisible(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (touchListener != null) {
            touchListener.onTouchVisible(false);
        }
    }
}
