/*
 * Forwards cover bitmaps from the SDK to the canvas background fragment and shows each one on the
 * activity's UI thread; failures are ignored.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.asset.HVECoverBitmapCallback;

class CoverBitmapListener implements HVECoverBitmapCallback {
    private final CanvasBackgroundFragment fragment;

    CoverBitmapListener(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {

    }

    @Override
    public void onBitmapAvailable(Bitmap bitmap, long timeStamp, String uuid) {
        // With no activity, as after the fragment is detached, there is nothing to show it on.
        if (fragment.activity == null) {
            return;
        }
        // Showing the bitmap updates views, so it is posted to the UI thread rather than run on
        // the calling thread.
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.showCoverBitmap(bitmap);
            }
        });
    }
}
