/*
 * Shows or hides the menu container when a visibility flag changes. While the menu is shown, it
 * hides the material edit panel if edit items exist, and it restores the panel when the menu
 * hides.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import androidx.lifecycle.Observer;

class MenuVisibilityObserver implements Observer<Boolean> {

    MenuVisibilityObserver(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
        this.hadItems = false;
    }

    final MenuFragment menuFragment;

    /**
     * Records whether edit items existed at the last show, so a hide reopens the edit panel only
     * if that show closed it.
     */
    boolean hadItems;

    @Override
    public void onChanged(Boolean visible) {
        // Changes that arrive before the container view exists are ignored, and hadItems keeps its
        // previous value.
        if (this.menuFragment.menuContainer != null) {
            if (visible) {
                if (this.menuFragment.materialEditViewModel.getEditItems() == null || this.menuFragment.materialEditViewModel.getEditItems().isEmpty()) {
                    this.hadItems = false;
                } else {
                    this.hadItems = true;
                    this.menuFragment.materialEditViewModel.setEditPanelVisible(false);
                }
                this.menuFragment.menuContainer.setVisibility(View.VISIBLE);
                return;
            }
            this.menuFragment.menuContainer.setVisibility(View.GONE);
            if (this.hadItems) {
                this.menuFragment.materialEditViewModel.setEditPanelVisible(true);
            }
        }
    }
}
