/*
 * Reacts to the editor's preview surface being resized. Until the fragment marks the surface
 * initialized, each change starts timeline playback setup. After that, a paused preview is
 * re-seeked to the timeline's current time.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.SurfaceHolder;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

class EditorSurfaceCallback implements HuaweiVideoEditor.OnSurfaceCallback {

    EditorSurfaceCallback(VideoClipsPlayFragment videoClipsPlayFragment, HuaweiVideoEditor huaweiVideoEditor) {
        this.fragment = videoClipsPlayFragment;
        this.editor = huaweiVideoEditor;
    }

    final VideoClipsPlayFragment fragment;

    final HuaweiVideoEditor editor;

    @Override 
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override 
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        HVETimeLine timeLine = this.editor.getTimeLine();
        // Without a timeline there is nothing to seek or set up, so the change is ignored.
        if (timeLine == null) {
            return;
        }
        if (this.fragment.surfaceInitialized) {
            // Only a paused preview is re-seeked; during playback this callback does nothing.
            if (!this.fragment.isPlaying) {
                this.editor.seekTimeLine(timeLine.getCurrentTime(), new SeekLogCallback(this));
            }
        } else {
            // This callback only reads surfaceInitialized, so initTimeLinePlay runs on every
            // change until the fragment sets that flag.
            this.fragment.initTimeLinePlay();
        }
    }

    @Override 
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
