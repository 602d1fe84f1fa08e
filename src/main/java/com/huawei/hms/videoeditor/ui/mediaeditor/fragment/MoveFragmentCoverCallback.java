/*
 * Matches an arriving cover bitmap to the first item whose asset uuid equals the given uuid, sets
 * it as that item's thumbnail and posts MoveFragmentRefreshTask to the UI thread to redraw the
 * list. Failures are ignored.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.asset.HVECoverBitmapCallback;

/**
 * Stores a received cover bitmap on the matching item of the fragment.
 *
 */
class MoveFragmentCoverCallback implements HVECoverBitmapCallback {

    final MoveFragment fragment;

    MoveFragmentCoverCallback(MoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapAvailable(Bitmap bitmap, final long timeStamp, String uuid) {
        for (int i = 0; i < fragment.items.size(); i++) {
            if (uuid.equals(fragment.items.get(i).asset.getUuid())) {
                MoveFragment.MoveFragmentItem item = fragment.items.get(i);
                item.thumbnail = bitmap;
                fragment.items.set(i, item);
                // With no activity, the thumbnail is still stored but no redraw is scheduled.
                if (fragment.activity != null) {
                    fragment.activity.runOnUiThread(new MoveFragmentRefreshTask(this));
                }
                break;
            }
        }

    }
    @Override
    public void onFail(String errorCode, String errorMsg) {}
}
