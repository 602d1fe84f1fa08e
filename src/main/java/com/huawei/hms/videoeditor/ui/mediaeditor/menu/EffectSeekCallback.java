package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

/**
 * After the seek, the effect's material view is redrawn and the effect is selected by uuid.
 */
class EffectSeekCallback implements HuaweiVideoEditor.SeekCallback {
    private final HVEEffect effect;

    private final MenuPresenter presenter;

    EffectSeekCallback(MenuPresenter presenter, HVEEffect effect) {
        this.presenter = presenter;
        this.effect = effect;
    }

    @Override
    public void onSeekFinished() {
        presenter.updateMaterialViews();
        presenter.selectMaterial(effect.getUuid());
    }
}
