/*
 * Receives the result of asking the materials cloud for a canvas material's download URL. It
 * carries the material, the adapter position that was selected before the click, the clicked
 * position and the material's index in the materials list. Finish and update both pass the
 * response on to the fragment's download-URL handling with those same values, while an error
 * undoes the selection change and reports failure.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCallBackListener;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class CanvasDownloadCallback implements MaterialsCallBackListener {
    final MaterialsCutContent content;

    final int previousPosition;

    final int position;

    final int index;

    final CanvasSelectionListener owner;

    CanvasDownloadCallback(CanvasSelectionListener owner, MaterialsCutContent content, int previousPosition, int position, int index) {
        this.owner = owner;
        this.content = content;
        this.previousPosition = previousPosition;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onError(Exception e) {
        // A detached fragment has no activity to show a toast on, so the error is dropped.
        if (owner.fragment.activity == null) {
            return;
        }

        // The earlier highlight is restored only if the click moved the selection; the clicked row
        // is redrawn either way so its state updates.
        if (previousPosition != position) {
            owner.fragment.materialAdapter.setSelectPosition(previousPosition);
        }
        owner.fragment.materialAdapter.notifyItemChanged(position);
        SmartLog.e("CanvasBackgroundFragment", e.getMessage());
        // The material is taken off the adapter's downloading set so it is not left marked as in
        // progress.
        owner.fragment.materialAdapter.removeDownloadMaterial(content.getContentId());
        ToastUtil.makeText(owner.fragment.activity, owner.fragment.activity.getString(R.string.result_illegal),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(Object o) {
        owner.fragment.handleDownloadUrl((MaterialsDownLoadUrlResp) o, content, previousPosition, position, index);
    }

    @Override
    public void onUpdate(Object o) {
        owner.fragment.handleDownloadUrl((MaterialsDownLoadUrlResp) o, content, previousPosition, position, index);
    }
}
