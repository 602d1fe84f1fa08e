/*
 * Seek callback that marks the fragment's cover seek as finished. When the fragment asks for a
 * cover, it captures the frame at time 0 through ProjectCoverCallback or TemplateCoverCallback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.common.EditorSession;

/**
 * After seeking, grabs the frame at time 0 for the project cover.
 */
class VideoClipsSeekCallback implements HuaweiVideoEditor.SeekCallback {
    final VideoClipsPlayFragment fragment;

    VideoClipsSeekCallback(VideoClipsPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekFinished() {

        // With no timeline in the session, the flag stays unset and no cover is taken.
        if (EditorSession.getInstance().getTimeLine() == null) {
            return;
        }
        fragment.isCoverSeekFinished = true;
        // needSaveCover takes precedence: when both flags are set, only the project cover is
        // captured.
        if (fragment.needSaveCover) {
            EditorSession.getInstance().getEditor().getBitmapAtSelectedTime(
                    0,
                    new ProjectCoverCallback(this)
            );
        } else if (fragment.needSaveTemplateCover) {
            EditorSession.getInstance().getEditor().getBitmapAtSelectedTime(
                    0,
                    new TemplateCoverCallback(this)
            );
        }
    }
}
