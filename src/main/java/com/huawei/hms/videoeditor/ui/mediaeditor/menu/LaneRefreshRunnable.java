/*
 * Runnable that refreshes the timeline through the presenter's view model. It skips the refresh
 * when the lane it was built with is null.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

class LaneRefreshRunnable implements Runnable {
    private final MenuPresenter presenter;

    private final HVEVideoLane lane;

    LaneRefreshRunnable(MenuPresenter presenter, HVEVideoLane lane) {
        this.presenter = presenter;
        this.lane = lane;
    }

    @Override
    public void run() {
        if (lane == null) {
            return;
        }
        presenter.viewModel.refreshTimeLine();
    }
}
