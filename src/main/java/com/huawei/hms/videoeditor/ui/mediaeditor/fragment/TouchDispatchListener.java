/*
 * Forwards touches that land outside the transition panel to its handleTouchOutside. It always
 * returns false after passing the event on.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.MotionEvent;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

class TouchDispatchListener implements VideoClipsActivity.OnTouchDispatchListener {
    final TransitionPanelFragment fragment;

    TouchDispatchListener(TransitionPanelFragment transitionPanelFragment) {
        this.fragment = transitionPanelFragment;
    }

    @Override
    public boolean onTouchOutside(MotionEvent motionEvent) {
        fragment.handleTouchOutside();
        return false;
    }
}
