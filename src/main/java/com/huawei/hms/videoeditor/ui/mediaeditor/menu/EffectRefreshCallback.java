/*
 * Seek callback that, once the editor finishes a seek, redraws the material views through the
 * presenter and then reselects the given effect by its UUID.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

class EffectRefreshCallback implements HuaweiVideoEditor.SeekCallback {
    /**
     * Effect to reselect; its UUID is read only when the seek finishes.
     */
    private final HVEEffect effect;

    private final MenuPresenter presenter;

    EffectRefreshCallback(MenuPresenter presenter, HVEEffect effect) {
        this.presenter = presenter;
        this.effect = effect;
    }

    @Override
    public void onSeekFinished() {
        presenter.updateMaterialViews();
        presenter.selectMaterial(effect.getUuid());
    }
}
