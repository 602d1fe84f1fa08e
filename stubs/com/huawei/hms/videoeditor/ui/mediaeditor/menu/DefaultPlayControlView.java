// Stand-in for the video editor UI kit's play bar under the preview: play, undo, redo, full screen, time and volume.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.VolumeObserver;

public class DefaultPlayControlView extends PlayControlBar {
    public interface PlayControlListener {
    }

    public interface PlayControlStateListener {
    }

    public enum ViewState { SHOW, HIDE }

    PlayControlListener playControlListener;
    final View undoButton;
    final View redoButton;

    public DefaultPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton.setOnClickListener(new PlayToggleClickListener(this));
        undoButton = button(R.string.undo, new RevokeClickListener(this));
        redoButton = button(R.string.redo, v -> preview().undoOrRedo(false));
        button(R.string.full_screen, v -> preview().enterFullScreen());
        setUndoStatus(0);
        setRedoStatus(0);
    }

    private PreviewPlayCallback preview() {
        return (PreviewPlayCallback) playControlListener;
    }

    @Override
    VolumeObserver.OnVolumeChangeListener volumeListener() {
        return new PlayControlVolumeListener(this);
    }

    public void setUndoStatus(int status) {
        undoButton.setEnabled(status != 0);
    }

    public void setRedoStatus(int status) {
        redoButton.setEnabled(status != 0);
    }

    /** The stand-in's assets have no key frames to show. */
    public void setKeyFrameShow(boolean show) {
    }
}
