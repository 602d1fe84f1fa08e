/*
 * Seek callback that, for a word asset, shifts it by the presenter's positionOffset on both axes
 * and then redraws and reselects it. Other asset types are only redrawn and reselected.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;

/**
 * Offsets a word asset's position without recording history, then selects the asset.
 */
class WordPositionSeekCallback implements HuaweiVideoEditor.SeekCallback {
    private final MenuPresenter presenter;

    private final HVEAsset asset;

    private final HuaweiVideoEditor editor;

    WordPositionSeekCallback(MenuPresenter presenter, HVEAsset asset, HuaweiVideoEditor editor) {
        this.presenter = presenter;
        this.asset = asset;
        this.editor = editor;
    }

    @Override
    public void onSeekFinished() {
        if (asset instanceof HVEWordAsset) {
            // Discard mode is switched on before the move and off after it, so the position change
            // is bracketed out of history. Non-word assets never touch the history manager.
            editor.getHistoryManager().enableDiscardMode();
            HVEWordAsset wordAsset = (HVEWordAsset) asset;
            HVEPosition2D position = wordAsset.getPosition();
            if (position != null) {
                // The same offset is added to both x and y. With an offset of 20, a word at (100,
                // 50) moves to (120, 70). A null position leaves the asset where it is.
                wordAsset.setPosition(position.xPos + presenter.positionOffset,
                        position.yPos + presenter.positionOffset);
            }
            editor.getHistoryManager().disableDiscardMode();
        }
        presenter.updateMaterialViews();
        presenter.selectMaterial(asset.getUuid());
    }
}
