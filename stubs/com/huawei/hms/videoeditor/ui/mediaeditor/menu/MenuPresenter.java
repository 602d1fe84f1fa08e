// Stand-in for the video editor UI kit's menu presenter: whether a menu panel shows, and picking a material by id.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;

public class MenuPresenter {
    public interface MenuBridge {
    }

    final EditViewModel viewModel;
    final MutableLiveData<Boolean> fragmentShowing = new MutableLiveData<>(false);
    /** How far a copied text is moved from its original. */
    float positionOffset = 20f;

    MenuPresenter(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void updateMaterialViews() {
        viewModel.refreshTrack();
    }

    void selectMaterial(String uuid) {
        for (HVEVideoLane lane : viewModel.getTimeLine().getLanes()) {
            for (HVEAsset asset : lane.getAssets()) {
                if (asset.getUuid().equals(uuid)) {
                    viewModel.setSelectedAsset(asset);
                }
            }
        }
    }
}
