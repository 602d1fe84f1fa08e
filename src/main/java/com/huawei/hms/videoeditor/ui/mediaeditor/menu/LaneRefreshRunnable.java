package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

/**
 * Refreshes the timeline only when a lane was found.
 */
class LaneRefreshRunnable implements Runnable {
    private final MenuPresenter presenter;

    private final HVEVideoLane lane;

    LaneRefreshRunnable(MenuPresenter mMenuPresenter, HVEVideoLane findLane) {
        this.presenter = mMenuPresenter;
        this.lane = findLane;
    }

    @Override
    public void run() {
        if (lane == null) {
            return;
        }
        presenter.viewModel.refreshTimeLine();
    }
}
