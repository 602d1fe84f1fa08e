/*
 * Calls the mask fragment's stopMaskAction for every touch the activity dispatches, whatever the
 * event, and always returns false.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.MotionEvent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

class MaskEffectTouchListener implements VideoClipsActivity.OnTouchDispatchListener {
    final MaskEffectFragment fragment;

    MaskEffectTouchListener(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        fragment.stopMaskAction();
        return false;
    }
}
