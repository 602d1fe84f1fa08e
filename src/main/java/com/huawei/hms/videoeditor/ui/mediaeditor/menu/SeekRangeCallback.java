/*
 * Seek callback created by EffectRunnable. After the seek it reads the presenter and the effect
 * from that runnable, refreshes the timeline and starts range playback.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

/**
 * Plays the effect's range with a 300 ms margin on each side.
 */
class SeekRangeCallback implements HuaweiVideoEditor.SeekCallback {
    private final EffectRunnable holder;

    SeekRangeCallback(EffectRunnable runnable) {
        this.holder = runnable;
    }

    @Override
    public void onSeekFinished() {
        holder.presenter.viewModel.refreshTimeLine();
        // The start is clamped at 0, so an effect from 100 to 2000 plays from 0 to 2300.
        holder.presenter.viewModel.playTimeLine(
                Math.max(0L, holder.effect.getStartTime() - 300L),
                holder.effect.getEndTime() + 300L
        );
    }
}
