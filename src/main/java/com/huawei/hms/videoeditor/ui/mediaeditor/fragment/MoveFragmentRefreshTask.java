/*
 * Posted through runOnUiThread by MoveFragmentCoverCallback, it redraws every row of the move
 * fragment's adapter with notifyDataSetChanged.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

/**
 * The adapter is updated.
 *
 */
class MoveFragmentRefreshTask implements Runnable {

    final MoveFragmentCoverCallback owner;

    MoveFragmentRefreshTask(MoveFragmentCoverCallback owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        owner.fragment.adapter.notifyDataSetChanged();
    }
}
