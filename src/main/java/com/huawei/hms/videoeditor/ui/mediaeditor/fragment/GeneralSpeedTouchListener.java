/*
 * Hides the speed fragment's panel for every touch the activity dispatches, whatever the event,
 * and always returns false.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.MotionEvent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

class GeneralSpeedTouchListener implements VideoClipsActivity.OnTouchDispatchListener {

    final GeneralSpeedFragment fragment;

    GeneralSpeedTouchListener(GeneralSpeedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        fragment.hidePanel();
        return false;
    }
}
