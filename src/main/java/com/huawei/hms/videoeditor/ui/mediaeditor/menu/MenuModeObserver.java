/*
 * Observer that forwards material edit events to the fragment's edit menu controller. The event's
 * edit state chooses which controller call is made.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditEvent;

/**
 * Switches the edit menu according to the material edit state.
 */
class MenuModeObserver implements Observer<MaterialEditEvent> {
    private final MenuFragment menuFragment;
    MenuModeObserver(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }
    @Override
    public void onChanged(MaterialEditEvent materialEditEvent) {
        // Dispatches on the edit state
        switch (materialEditEvent.getEditState()) {
            case SELECTED:
                menuFragment.editMenuController.onMaterialSelected();
                break;
            case UNSELECTED:
                // An unselect is ignored while the view model reports the menu as locked, so the
                // current menu stays open. Selected and canceled events pass whatever the lock
                // state.
                if (!menuFragment.viewModel.isMenuLocked()) {
                    menuFragment.editMenuController.onMaterialUnselected();
                }
                break;
            case CANCELED:
                menuFragment.editMenuController.onMaterialCanceled();
                break;
            // Any other edit state leaves the menu unchanged.
            default:
                break;
        }
    }
}
