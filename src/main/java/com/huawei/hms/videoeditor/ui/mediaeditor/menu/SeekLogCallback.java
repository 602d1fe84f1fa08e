/*
 * Seek callback used after a surface resize. When the seek finishes, it only logs a success
 * message that includes the editor's string form.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.tools.StringUtils;

class SeekLogCallback implements HuaweiVideoEditor.SeekCallback {

    SeekLogCallback(EditorSurfaceCallback editorSurfaceCallback) {
        this.owner = editorSurfaceCallback;
    }

    final EditorSurfaceCallback owner;

    @Override 
    public void onSeekFinished() {
        StringBuilder message = StringUtils.newBuilder("surfaceChanged success: ");
        message.append(this.owner.editor);
        SmartLog.i("VideoClipsPlayFragment", message.toString());
    }
}
