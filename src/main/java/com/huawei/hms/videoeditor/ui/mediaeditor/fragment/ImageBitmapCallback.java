/*
 * Receives an image bitmap from the video editor and shows it as the canvas fragment's cover on
 * the UI thread; failures are ignored.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

class ImageBitmapCallback implements HuaweiVideoEditor.ImageCallback {
    private final CanvasBackgroundFragment fragment;

    ImageBitmapCallback(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Bitmap bitmap, long time) {
        // Nothing is shown when the fragment has no activity or the bitmap is null.
        if (fragment.activity != null && bitmap != null) {
            fragment.activity.runOnUiThread(() -> {
                fragment.showCoverBitmap(bitmap);
            });
        }
    }

    @Override
    public void onFail(int errorCode) {
    }
}
