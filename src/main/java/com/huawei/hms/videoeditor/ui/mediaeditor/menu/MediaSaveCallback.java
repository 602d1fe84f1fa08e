/*
 * Reports image-save results from the menu presenter. A saved file is handed to the media scanner
 * so that media indexes pick it up, and success or folder-creation failure is shown as a short
 * toast.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class MediaSaveCallback implements MenuPresenter.MenuBridge {

    MediaSaveCallback(MenuHost menuHost) {
        this.owner = menuHost;
    }

    final MenuHost owner;

    public void onImageSaved(String path) {
        MediaScannerConnection.scanFile(this.owner.activity, new String[]{path}, null, null);
        // Toasts are posted with runOnUiThread, so these methods can be called from a worker
        // thread.
        this.owner.activity.runOnUiThread(() -> showPicSaved());
    }

    public void onCreateFolderFailed() {
        this.owner.activity.runOnUiThread(() -> showCreateFolderFailed());
    }

    private void showPicSaved() {
        ToastUtil.makeText(this.owner.activity, this.owner.activity.getString(R.string.pic_save_sucess), Toast.LENGTH_SHORT).show();
    }

    private void showCreateFolderFailed() {
        ToastUtil.makeText(this.owner.activity, this.owner.activity.getString(R.string.create_folder_failer), Toast.LENGTH_SHORT).show();
    }
}
