/*
 * Observer that calls the fragment's show-panel listener when the flag is true. False values are
 * ignored, and so is a missing listener.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

class ShowPanelObserver implements Observer<Boolean> {
    private final MenuFragment menuFragment;
    ShowPanelObserver(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    @Override
    public void onChanged(Boolean isShow) {
        if (isShow && menuFragment.showPanelListener != null) {
            menuFragment.showPanelListener.onShow();
        }
    }
}
