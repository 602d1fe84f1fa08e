/*
 * Serves as the full-screen listener. It holds the play fragment that the full-screen click, seek
 * and volume listeners reach through it, and it applies mute changes to the editor.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.EditorSession;

class FullScreenMuteCallback implements FullScreenPlayControlView.FullScreenListener {

    FullScreenMuteCallback(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    /**
     * Applies the mute state globally only when an editor and the view model exist and the
     * keep-mute flag is null or false. A true flag leaves the editor's mute state unchanged.
     */
    public void setMuteState(boolean muted) {
        HuaweiVideoEditor huaweiVideoEditor = EditorSession.getInstance().getEditor();
        if (huaweiVideoEditor != null && this.fragment.editorViewModel != null) {
            MutableLiveData<Boolean> keepMuteState = this.fragment.editorViewModel.getKeepMuteState();
            if (keepMuteState == null) {
                return;
            }
            Boolean value = keepMuteState.getValue();
            if (value == null || !value) {
                huaweiVideoEditor.setGlobalMuteState(muted);
            }
        }
    }

    final VideoClipsPlayFragment fragment;
}
