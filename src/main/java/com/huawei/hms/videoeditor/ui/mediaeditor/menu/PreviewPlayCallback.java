/*
 * Turns default play-control actions into editor calls through the fragment. Undo and redo go to
 * the history manager, and play and pause drive the timeline between the fragment's current and
 * total times. Mute changes are applied globally unless the keep-mute flag is set. Entering full
 * screen switches the background, shows the controls and notifies the screen-mode callback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.hianalytics.DottingUtils;
import com.huawei.hms.videoeditor.sdk.history.HistoryManager;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.EditorSession;

class PreviewPlayCallback implements DefaultPlayControlView.PlayControlListener {

    PreviewPlayCallback(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    final VideoClipsPlayFragment fragment;

    public void undoOrRedo(boolean undo) {
        // The results of undo and redo arrive through UndoCallback and RedoCallback, each of which
        // is given this callback.
        HistoryManager historyManager = EditorSession.getInstance().getEditor().getHistoryManager();
        if (undo) {
            historyManager.undo(new UndoCallback(this));
            return;
        }
        historyManager.redo(new RedoCallback(this));
    }

    public void setPlaying(boolean playing) {
        HuaweiVideoEditor huaweiVideoEditor = EditorSession.getInstance().getEditor();
        if (huaweiVideoEditor != null) {
            // The fragment's flag is updated only when an editor exists, so without one a play
            // request changes nothing.
            this.fragment.isPlaying = playing;
            if (this.fragment.isPlaying) {
                // Restart from the beginning when the position is at the very end
                if (this.fragment.totalTime - this.fragment.currentTime < 40) {
                    this.fragment.currentTime = 0;
                }
                // Plays the span from currentTime to totalTime.
                EditorSession.getInstance().getEditor().playTimeLine(this.fragment.currentTime, this.fragment.totalTime);
            } else {
                EditorSession.getInstance().getEditor().pauseTimeLine();
            }
        }
    }

    public void setMuteState(boolean muted) {
        HuaweiVideoEditor huaweiVideoEditor = EditorSession.getInstance().getEditor();
        if (huaweiVideoEditor != null && this.fragment.editorViewModel != null) {
            MutableLiveData<Boolean> keepMuteState = this.fragment.editorViewModel.getKeepMuteState();
            if (keepMuteState != null) {
                Boolean value = keepMuteState.getValue();
                if (value == null || !value) {
                    // A keep-mute value of true blocks the change, so the editor keeps whatever
                    // mute state it already has.
                    huaweiVideoEditor.setGlobalMuteState(muted);
                }
            }
        }
    }

    public void enterFullScreen() {
        // Records an analytics event before switching modes.
        DottingUtils.postEvent11005(" Preview area", "Full screen", null, null);
        // Full screen uses a dark background resource; EditClickListener switches to color_20 when
        // leaving it.
        this.fragment.backgroundColorRes = R.color.home_color_FF181818;
        this.fragment.updateBackgroundColor(this.fragment.previewContainer);
        this.fragment.stateViewModel.setControlsVisible(true);
        this.fragment.screenModeCallback.onEnterFullScreen();
    }
}
