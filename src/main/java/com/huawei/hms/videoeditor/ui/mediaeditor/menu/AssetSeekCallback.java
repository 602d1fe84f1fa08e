/*
 * Seek callback that, once the editor finishes a seek, redraws the material views through the
 * presenter and then reselects the given asset by its UUID.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

class AssetSeekCallback implements HuaweiVideoEditor.SeekCallback {
    /**
     * Asset to reselect; its UUID is read only when the seek finishes.
     */
    private final HVEAsset asset;

    private final MenuPresenter presenter;

    AssetSeekCallback(MenuPresenter presenter, HVEAsset asset) {
        this.presenter = presenter;
        this.asset = asset;
    }

    @Override
    public void onSeekFinished() {
        presenter.updateMaterialViews();
        presenter.selectMaterial(asset.getUuid());
    }
}
