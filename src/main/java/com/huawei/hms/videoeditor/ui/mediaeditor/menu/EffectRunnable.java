/*
 * Runnable that moves the timeline to an effect. With fromStart false it sets the current time to
 * the effect's end and refreshes the timeline. Otherwise it seeks 300 before the effect's start
 * and leaves playback to SeekRangeCallback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

class EffectRunnable implements Runnable {
    private final boolean fromStart;

    final HVEEffect effect;

    final MenuPresenter presenter;

    private final HVEVideoLane lane;

    EffectRunnable(MenuPresenter presenter, HVEVideoLane lane, HVEEffect effect, boolean fromStart) {
        this.presenter = presenter;
        this.lane = lane;
        this.effect = effect;
        this.fromStart = fromStart;
    }

    @Override
    public void run() {
        // A null lane or a null effect makes the run a no-op.
        if (lane == null) {
            return;
        }
        if (effect == null) {
            return;
        }
        if (!fromStart) {
            presenter.viewModel.setCurrentTime(effect.getEndTime());
            presenter.viewModel.refreshTimeLine();
            return;
        }
        // Example: an effect starting at 1000 seeks to 700. The start is not clamped here, but
        // SeekRangeCallback clamps its play start at 0.
        presenter.viewModel.seekTimeLine(
                effect.getStartTime() - 300L,
                new SeekRangeCallback(this)
        );
    }
}
