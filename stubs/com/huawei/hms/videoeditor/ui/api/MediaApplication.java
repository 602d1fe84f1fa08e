// Stand-in for the video editor UI kit's entry point: opens the stand-in editor and keeps the export callback.
package com.huawei.hms.videoeditor.ui.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

public class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();

    private MediaExportCallBack exportCallBack;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    public void launchEditorActivity(Context context, VideoEditorLaunchOption option) {
        Intent intent = new Intent(context, VideoClipsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void setOnMediaExportCallBack(MediaExportCallBack exportCallBack) {
        this.exportCallBack = exportCallBack;
    }

    public MediaExportCallBack getOnMediaExportCallBack() {
        return exportCallBack;
    }
}
