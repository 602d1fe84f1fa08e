/*
 * Seek callback that runs after the seek. It reads the render manager's current width and height
 * and sizes the sticker to them. It then redraws the material views and refreshes the view model's
 * sticker state.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEStickerAsset;

/**
 * Stretches the sticker to the render size and locks it.
 */
class StickerSizeCallback implements HuaweiVideoEditor.SeekCallback {
    private final HVEStickerAsset sticker;

    private final HuaweiVideoEditor editor;

    private final MenuPresenter presenter;

    StickerSizeCallback(MenuPresenter presenter, HuaweiVideoEditor editor, HVEStickerAsset sticker) {
        this.presenter = presenter;
        this.editor = editor;
        this.sticker = sticker;
    }

    @Override
    public void onSeekFinished() {
        int displayWidth = editor.getRenderManager().getWidth();
        int displayHeight = editor.getRenderManager().getHeight();
        sticker.setSizeImpl(displayWidth, displayHeight);
        // All four locks are set after sizing, so the sticker is locked at the render dimensions
        // just applied. The views are redrawn after the locks are set.
        sticker.setLockedSize(true);
        sticker.setLockedPosition(true);
        sticker.setLockedRotation(true);
        sticker.setLockedSelected(true);
        presenter.updateMaterialViews();
        presenter.viewModel.refreshStickerState();
    }
}
