/*
 * Observer that applies the full screen flag to the session's editor and swaps the fragment's
 * normal play control view for the full screen one.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.ui.common.EditorSession;

/**
 * Switches between the normal and the full screen play controls.
 */
class FullScreenObserver implements Observer<Boolean> {
    private final VideoClipsPlayFragment fragment;

    FullScreenObserver(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    @Override
    public void onChanged(Boolean isFullScreen) {
        // When the session has no editor yet, nothing changes, including view visibility.
        if (EditorSession.getInstance().getEditor() != null) {
            EditorSession.getInstance().getEditor().setFullScreenMode(isFullScreen);
            fragment.playControlView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
            fragment.fullScreenControlView.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
            // Only the full screen view is refreshed, because it is the one being made visible.
            if (isFullScreen) {
                fragment.fullScreenControlView.refreshView();
            }
        }
    }
}
