/*
 * Image callback that stores a captured frame under DCIM/Camera/VideoEditor on external storage
 * and reports the result through the bridge. The bridge is cast to MediaSaveCallback for every
 * report. A capture failure and a folder failure reach the same onCreateFolderFailed call.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.graphics.Bitmap;
import android.os.Environment;

import com.huawei.hms.videoeditor.common.utils.TimeUtils;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * Saves the captured frame as a JPEG file.
 */
class SaveImageCallback implements HuaweiVideoEditor.ImageCallback {
    /**
     * Receiver of the results. Every path casts it to MediaSaveCallback, so it must implement that
     * interface or a ClassCastException is thrown.
     */
    private final MenuPresenter.MenuBridge callback;

    SaveImageCallback(MenuPresenter menuPresenter, MenuPresenter.MenuBridge callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int errorCode) {
        ((MediaSaveCallback) callback).onCreateFolderFailed();
    }

    @Override
    public void onSuccess(Bitmap bitmap, long timeStamp) {
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM"
                    + File.separator + "Camera" + File.separator + "VideoEditor";
            File destDir = new File(path);
            // The folder is used if it already exists as a directory; otherwise mkdirs tries to
            // create it together with its parents. If both fail, the save is reported as a folder
            // failure.
            boolean isFolder = (destDir.exists() && destDir.isDirectory()) || destDir.mkdirs();
            if (isFolder) {
                // The file name is the current time down to milliseconds in year-first order, so
                // names sort in capture order.
                String mediaName = TimeUtils.formatTimeForShow(new Date(), "yyyy_MM_dd_HHmmssSSS") + ".jpg";
                // The path reported afterwards joins the folder and this generated name with the
                // platform separator.
                MediaUtils.saveBitmap(path, bitmap, mediaName);
                ((MediaSaveCallback) callback).onImageSaved(path + File.separator + mediaName);
            } else {
                ((MediaSaveCallback) callback).onCreateFolderFailed();
            }
        } catch (IOException e) {
            // An IOException is logged and, like a capture failure, reported as a folder failure.
            SmartLog.e("MenuViewModel", e.getMessage());
            ((MediaSaveCallback) callback).onCreateFolderFailed();
        }
    }
}
