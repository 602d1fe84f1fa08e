/*
 * Handles taps, selections and apply requests from the speed-curve panel, reading and writing
 * GeneralSpeedFragment's selection, curve name, curve list and curve info directly. In each
 * callback, position is the adapter position and index indexes contentList. onItemClick either
 * applies content that already has a download URL through the presenter, or requests the URL and
 * hands the rest to SpeedDownloadCallback. onItemSelect loads a curve and shows it. onItemApply
 * applies a curve to the current asset using the curve info already stored on that asset.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.curve.SpeedCurveManager;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

class GeneralSpeedClickListener implements com.huawei.hms.videoeditor.ui.mediaeditor.speed.SpeedAdapter.SpeedPanelListener {
    final GeneralSpeedFragment fragment;

    GeneralSpeedClickListener(GeneralSpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, int index) {
        // The click time is recorded before any other step, so it is updated even when the tap
        // only leads to a URL request.
        GeneralSpeedFragment.setLastClickTime(fragment, System.currentTimeMillis());
        // The old selection is read before the new one is set, so both oldIndex and the new
        // position can go to applyContent or SpeedDownloadCallback.
        int oldIndex = fragment.speedAdapter.getSelectedPosition();
        fragment.speedAdapter.setSelectedPosition(position);
        MaterialsCutContent content = fragment.contentList.get(index);
        // A null or empty download URL sends the content id to getDownLoadUrlById, and nothing is
        // applied in this branch.
        if (TextUtils.isEmpty(content.getDownloadUrl())) {
            MaterialsDownLoadEvent event = new MaterialsDownLoadEvent();
            event.setMaterialsId(content.getContentId());
            MaterialsCloudDataManager.getDownLoadUrlById(event,
                new SpeedDownloadCallback(this, content, oldIndex, position, index));
        } else {
            fragment.speedAdapter.setSelectedContent(content);
            fragment.presenter.applyContent(oldIndex, position, index, content);
        }
    }

    @Override
    public void onItemSelect(int position, int index) {
        fragment.resetView.setSelected(false);
        // resetView has already been deselected at this point, even when the same position is
        // picked again and the method returns.
        int oldSelected = fragment.speedAdapter.getSelectedPosition();
        if (oldSelected == position) {
            return;
        }
        fragment.speedAdapter.setSelectedPosition(position);
        // -1 marks that nothing was selected before, so in that case only the new row is redrawn.
        if (oldSelected != -1) {
            fragment.speedAdapter.notifyItemChanged(oldSelected);
        }
        fragment.speedAdapter.notifyItemChanged(position);
        // Position 1 takes its curve from the fragment itself rather than from contentList.
        if (position == 1) {
            GeneralSpeedFragment.loadCustomCurve(fragment);
        } else {
            // selectedContent is replaced before the null check, so after an early return the
            // curve on screen stays as it was.
            fragment.selectedContent = fragment.contentList.get(index);
            if (fragment.selectedContent == null) {
                return;
            }
            fragment.selectedPath = fragment.selectedContent.getLocalPath();
            if (TextUtils.isEmpty(fragment.selectedPath)) {
                return;
            }
            Log.i("GeneralSpeedFragment", "onItemClick: mSelectPath==" + fragment.selectedPath);
            // curves is cleared and refilled in place, so every holder of this same list sees the
            // new points.
            fragment.curves.clear();
            fragment.curves.addAll(SpeedCurveManager.getPointByJson(fragment.selectedPath));
            fragment.curveName = fragment.selectedContent.getContentName();
        }
        fragment.showCurve(fragment.curveName, fragment.curves);
    }

    @Override
    public void onItemApply(int position, int index) {
        if (fragment.currentAsset == null) {
            return;
        }
        fragment.curveInfo = ((HVEVideoAsset) fragment.currentAsset).getCurveInfo();
        // Nothing is applied unless the asset already carries curve info with a non-empty name;
        // fragment.curves then becomes the list taken from that info rather than being refilled.
        if (fragment.curveInfo != null && !TextUtils.isEmpty(fragment.curveInfo.getName())) {
            fragment.curveName = fragment.curveInfo.getName();
            fragment.curves = fragment.curveInfo.getCurves(fragment.curveName);
            if (position == 1) {
                // For position 1, the stored curve is passed as both the old curve and the new
                // curve.
                fragment.applyCurve(position, fragment.currentAsset, fragment.curves, fragment.curves, fragment.curveName);
            } else {
                final MaterialsCutContent selectedContent = fragment.contentList.get(index);
                if (selectedContent == null) {
                    return;
                }
                fragment.selectedPath = selectedContent.getLocalPath();
                if (TextUtils.isEmpty(fragment.selectedPath)) {
                    return;
                }
                fragment.curveInfo = ((HVEVideoAsset) fragment.currentAsset).getCurveInfo();
                if (fragment.curveInfo != null && !TextUtils.isEmpty(fragment.curveInfo.getName())) {
                    fragment.curveName = fragment.curveInfo.getName();
                    fragment.curves = fragment.curveInfo.getCurves(fragment.curveName);
                    // Here the new curve is parsed from the JSON file at the content's local path,
                    // while the old curve comes from the asset's curve info.
                    fragment.applyCurve(position, fragment.currentAsset, fragment.curves, SpeedCurveManager.getPointByJson(fragment.selectedPath), fragment.curveName);
                }
            }
        }
    }
}
