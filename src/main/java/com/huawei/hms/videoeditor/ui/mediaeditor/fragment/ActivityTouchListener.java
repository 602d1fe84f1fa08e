/*
 * Listens for touches dispatched by the clips activity and closes the canvas background fragment's
 * panels on each one, returning false for every event.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.MotionEvent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

class ActivityTouchListener implements VideoClipsActivity.OnTouchDispatchListener {
    final CanvasBackgroundFragment fragment;

    ActivityTouchListener(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onActivityTouch(MotionEvent event) {
        fragment.dismissPanels();
        return false;
    }
}
