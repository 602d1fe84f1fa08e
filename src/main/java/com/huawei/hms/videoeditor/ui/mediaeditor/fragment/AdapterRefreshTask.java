/*
 * Posted to the UI thread by the cover-bitmap callback, it redraws every row of the owning
 * fragment's adapter.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

class AdapterRefreshTask implements Runnable {
    final CoverBitmapCallback owner;

    AdapterRefreshTask(CoverBitmapCallback coverBitmapCallback) {
        this.owner = coverBitmapCallback;
    }

    @Override
    public void run() {
        owner.fragment.adapter.notifyDataSetChanged();
    }
}
