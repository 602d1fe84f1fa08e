/*
 * Implements the play-control state listener; it declares no methods of its own and only holds the
 * fragment it was created for.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

class FragmentHolderListener implements DefaultPlayControlView.PlayControlStateListener {

    FragmentHolderListener(VideoClipsPlayFragment videoClipsPlayFragment) {
        this.fragment = videoClipsPlayFragment;
    }

    final VideoClipsPlayFragment fragment;
}
