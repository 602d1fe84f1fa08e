package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.asset.HVECoverBitmapCallback;

class CoverBitmapCallback implements HVECoverBitmapCallback {
    final MoveFragment fragment;

    CoverBitmapCallback(MoveFragment moveFragment) {
        this.fragment = moveFragment;
    }

    @Override
    public void onBitmapAvailable(Bitmap bitmap, long time, String uuid) {
        // Only the first item whose asset uuid matches gets the cover; the loop returns right
        // after, so later duplicates keep their old cover.
        for (int i = 0; i < fragment.items.size(); i++) {
            if (uuid.equals(fragment.items.get(i).asset.getUuid())) {
                MoveFragment.MoveFragmentItem moveFragmentItem = fragment.items.get(i);
                moveFragmentItem.thumbnail = bitmap;
                fragment.items.set(i, moveFragmentItem);
                if (fragment.activity != null) {
                    // The callback may arrive off the UI thread, so the refresh is posted; with no
                    // activity the cover is stored but not shown until the next refresh.
                    fragment.activity.runOnUiThread(new AdapterRefreshTask(this));
                }
                return;
            }
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {

    }
}
