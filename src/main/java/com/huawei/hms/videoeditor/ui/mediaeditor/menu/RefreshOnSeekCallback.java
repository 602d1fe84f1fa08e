/*
 * Seek callback that asks the presenter's view model to refresh the menu once the editor finishes
 * seeking.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

class RefreshOnSeekCallback implements HuaweiVideoEditor.SeekCallback {
    private final MenuPresenter presenter;

    RefreshOnSeekCallback(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSeekFinished() {
        presenter.viewModel.refreshMenu();
    }
}
