/*
 * Receives the result of requesting a speed material's download URL for the general speed
 * fragment. It keeps the material, the prior selection, the clicked position and the list index.
 * Finish and update both hand the response to the fragment's download-URL handling, while an error
 * undoes the selection change and shows a failure toast.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCallBackListener;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class SpeedDownloadCallback implements MaterialsCallBackListener {
    final MaterialsCutContent content;

    final int previousPosition;

    final int position;

    final int index;

    final GeneralSpeedClickListener owner;

    SpeedDownloadCallback(GeneralSpeedClickListener owner, MaterialsCutContent content, int previousPosition, int position, int index) {
        this.owner = owner;
        this.content = content;
        this.previousPosition = previousPosition;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onError(Exception e) {
        // When the click moved the selection, the earlier item is selected again; the clicked row
        // is redrawn in either case so its state updates.
        if (previousPosition != position) {
            owner.fragment.speedAdapter.setSelectPosition(previousPosition);
        }
        owner.fragment.speedAdapter.notifyItemChanged(position);
        SmartLog.e("GeneralSpeedFragment", e.getMessage());
        ToastUtil.makeText(owner.fragment.context, owner.fragment.getString(R.string.result_illegal),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(Object o) {
        // onFinish and onUpdate do the same thing, so a response is handled identically whichever
        // path delivers it.
        owner.fragment.handleDownloadUrl((MaterialsDownLoadUrlResp) o, content, previousPosition, position, index);
    }

    @Override
    public void onUpdate(Object o) {
        owner.fragment.handleDownloadUrl((MaterialsDownLoadUrlResp) o, content, previousPosition, position, index);
    }
}
