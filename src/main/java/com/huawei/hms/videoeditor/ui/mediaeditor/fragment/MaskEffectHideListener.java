/*
 * Hides the mask fragment's panel for every touch the activity dispatches, ignoring the event
 * itself, and always returns false.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.MotionEvent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

class MaskEffectHideListener implements VideoClipsActivity.OnTouchDispatchListener {
    final MaskEffectFragment fragment;

    MaskEffectHideListener(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        fragment.hidePanel();
        return false;
    }
}
