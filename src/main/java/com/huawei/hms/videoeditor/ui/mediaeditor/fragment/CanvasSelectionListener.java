/*
 * Handles item events from the canvas adapter for the canvas background fragment. A selection
 * marks the item, then either requests its download URL from the materials cloud through a
 * CanvasDownloadCallback when it has none, or starts the download right away. A click clears the
 * other background categories, loads the item's local asset, applies it through the fragment's
 * downloader and posts analytics for the outcome. Both paths read the material from the fragment's
 * materials list by index, while position is the adapter row.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10006;
import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent11003;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.v1.AssetBeanAnalyer;

class CanvasSelectionListener implements com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasAdapter.OnItemClickListener {
    final CanvasBackgroundFragment fragment;

    CanvasSelectionListener(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, int index) {
        fragment.isMaskCategorySelected = false;
        fragment.lastSelectTime = System.currentTimeMillis();

        // The prior selection is captured before it is overwritten so the download callback can
        // restore it if fetching fails.
        int previousPosition = fragment.materialAdapter.getSelectPosition();
        fragment.materialAdapter.setSelectPosition(position);
        MaterialsCutContent materialsCutContent = fragment.materialsList.get(index);
        // An empty URL means the address must be requested first; the callback then continues
        // through the fragment's handleDownloadUrl with the same positions.
        if (TextUtils.isEmpty(materialsCutContent.getDownloadUrl())) {
            MaterialsDownLoadEvent materialsDownLoadEvent = new MaterialsDownLoadEvent();
            materialsDownLoadEvent.setMaterialsId(materialsCutContent.getContentId());
            MaterialsCloudDataManager.getDownLoadUrlById(
                    materialsDownLoadEvent,
                    new CanvasDownloadCallback(this, materialsCutContent, previousPosition, position, index));
        } else {
            fragment.materialAdapter.addDownloadMaterial(materialsCutContent);
            fragment.downloader.downloadMaterial(previousPosition, position, index, materialsCutContent);
        }
    }

    @Override
    public void onItemClicked(int position, int index) {
        fragment.isCutoutCategorySelected = false;
        fragment.clearPreview();
        fragment.currentDownloadPosition = 0;

        fragment.mainBg.setVisibility(View.VISIBLE);
        // The color adapter's highlight is cleared (-1 means none) and only the row that was
        // selected, if any, is redrawn; the beauty adapter below gets the same treatment.
        if (fragment.canvasColorAdapter != null) {
            int pre = fragment.canvasColorAdapter.getSelectPosition();
            fragment.canvasColorAdapter.setSelectPosition(-1);
            if (pre != -1) {
                fragment.canvasColorAdapter.notifyItemChanged(pre);
            }
        }
        fragment.beautyBg.setVisibility(View.VISIBLE);
        if (fragment.beautyAdapter != null) {
            int pre = fragment.beautyAdapter.getSelectPosition();
            fragment.beautyAdapter.setSelectPosition(-1);
            if (pre != -1) {
                fragment.beautyAdapter.notifyItemChanged(pre);
            }
        }
        fragment.cutoutBg.setVisibility(View.INVISIBLE);
        fragment.mainBg.setVisibility(View.VISIBLE);
        fragment.isMaskCategorySelected = false;

        MaterialsCutContent materialsCutContent = fragment.materialsList.get(index);

        if (fragment.colorMaskApply == -2) {
            fragment.colorMaskApply = Integer.MIN_VALUE;
            fragment.tvNoMask.setVisibility(View.GONE);
        }

        // Clicking the already-selected item stops here, after the category resets above have run,
        // so its asset is not applied again.
        int previousPosition = fragment.materialAdapter.getSelectPosition();
        if (previousPosition == position) {
            // 当前item已经是选中状态了
            return;
        }

        fragment.materialAdapter.setSelectPosition(position);

        if (previousPosition != -1) {
            fragment.materialAdapter.notifyItemChanged(previousPosition);
        }
        fragment.materialAdapter.notifyItemChanged(position);

        AssetBeanAnalyer analyer = AssetBeanAnalyer.create(materialsCutContent.getLocalPath());

        // A null analyzer means the local path did not yield an asset; failure is posted with code
        // 2 and nothing is applied.
        if (analyer == null) {
            HianalyticsEvent10006.postEvent(materialsCutContent, false, 2);
            return;
        }

        CanvasBackgroundFragment.applyAssetPath(analyer.getAssetPath());
        fragment.maskId = materialsCutContent.getContentId();
        CanvasBackgroundFragment.colorMaskPreviewBitmap = null;
        CanvasBackgroundFragment.colorMaskImagePath = null;
        boolean result = fragment.downloader.applyMaterial(CanvasBackgroundFragment.categoryType, fragment.maskId,
                fragment.pageNumber);

        HianalyticsEvent11003.postEvent(materialsCutContent);

        // The result of applyMaterial picks the analytics outcome: true posts success with code 0,
        // and false posts failure with code 2.
        if (result) {
            HianalyticsEvent10006.postEvent(materialsCutContent, true, 0);
        } else {
            HianalyticsEvent10006.postEvent(materialsCutContent, false, 2);
        }
    }
}
