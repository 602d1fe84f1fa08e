/*
 * Image callback that VideoClipsSeekCallback uses when a template cover is needed. Failures are
 * logged with their error code. A non-null bitmap goes to the activity's updateCover together with
 * the session's project id and -1.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * Passes the first frame to the activity as the project cover.
 */
class TemplateCoverCallback implements HuaweiVideoEditor.ImageCallback {
    private final VideoClipsSeekCallback owner;

    TemplateCoverCallback(VideoClipsSeekCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int errorCode) {
        SmartLog.e("VideoClipsPlayFragment", "setBitmapCover errorCode " + errorCode);
    }

    @Override
    public void onSuccess(Bitmap bitmap, long timeStamp) {
        // A null bitmap is only logged at debug level, and no cover is updated.
        if (bitmap == null) {
            SmartLog.d("VideoClipsPlayFragment", "setBitmapCover bitmap is null");
        } else {
            // The cover is set only when the fragment's activity is a VideoClipsActivity; any
            // other host gets nothing.
            if (owner.fragment.activity instanceof VideoClipsActivity) {
                ((VideoClipsActivity) owner.fragment.activity)
                        .updateCover(EditorSession.getInstance().getEditor().getProjectId(), bitmap, -1);
            }
        }
    }
}
