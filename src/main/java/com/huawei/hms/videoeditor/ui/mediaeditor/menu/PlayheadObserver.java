/*
 * Observer of the playhead time. It stores the time on the fragment and pushes it to both control
 * views. It then shows or hides the keyframe marker according to whether the time falls inside the
 * range of the selected asset or effect.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

/**
 * Tracks the current play time; a value of -1 resets it to 0.
 */
class PlayheadObserver implements Observer<Long> {
    private final VideoClipsPlayFragment fragment;

    PlayheadObserver(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    @Override
    public void onChanged(Long time) {
        // A -1 only resets the stored time; the control views and the keyframe state keep their
        // previous values.
        if(time == -1){
            fragment.currentTime = 0L;
        }else {
            fragment.currentTime = time;
            fragment.playControlView.updateCurrentTime(time);
            fragment.fullScreenControlView.updateCurrentTime(time);
            // Keyframe handling is skipped when there is no view state or when the control view is
            // hidden.
            if (fragment.viewModel.getViewState() == null
                    || fragment.viewModel.getViewState().getValue() == DefaultPlayControlView.ViewState.HIDE) {
                return;
            }
            long startTime;
            long endTime;
            HVEAsset hveAsset = fragment.viewModel.getSelectedAsset();
            HVEEffect hveEffect = fragment.viewModel.getSelectedEffect();
            // A selected asset takes precedence over a selected effect. With neither selected, the
            // keyframe state is left alone.
            if (hveAsset == null) {
                if (hveEffect == null) {
                    return;
                }
                startTime = hveEffect.getStartTime();
                endTime = hveEffect.getEndTime();
            } else {
                startTime = hveAsset.getStartTime();
                endTime = hveAsset.getEndTime();
            }

            // Both bounds are inclusive. For a range of 1000 to 3000, times 1000 and 3000 refresh
            // keyframes, while 3001 hides the marker.
            if (fragment.currentTime >= startTime && fragment.currentTime <= endTime) {
                fragment.viewModel.refreshKeyFrame();
            } else {
                fragment.playControlView.setKeyFrameShow(false);
            }
        }
    }
}
