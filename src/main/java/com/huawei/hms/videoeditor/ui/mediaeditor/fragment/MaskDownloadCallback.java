/*
 * Receives the result of the URL request made in MaskItemClickListener.onItemClick and routes it
 * back to the mask fragment. It carries the selection held before the tap, the tapped adapter
 * index and the contentList position. On finish or update, the cast response goes with these
 * values to onDownloadResult; on error, the old selection is restored and a toast is shown.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCallBackListener;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class MaskDownloadCallback implements MaterialsCallBackListener {
    final MaskItemClickListener parent;
    final MaterialsCutContent content;

    /**
     * The adapter selection before the tap; it may be -1, the value the listener code treats as no
     * selection.
     */
    final int previousIndex;

    final int itemIndex;

    final int position;

    MaskDownloadCallback(MaskItemClickListener parent,
        MaterialsCutContent content,
        int previousIndex,
        int itemIndex,
        int position) {
        this.parent = parent;
        this.content = content;
        this.previousIndex = previousIndex;
        this.itemIndex = itemIndex;
        this.position = position;
    }

    @Override
    public void onError(Exception e) {
        // If the tapped item was already selected, the selection stays as it is; otherwise it goes
        // back. For example, with previous 2 and tapped 5, the selection returns to 2 and row 5 is
        // redrawn.
        if (previousIndex != itemIndex) {
            parent.fragment.maskAdapter.setSelectedPosition(previousIndex);
        }
        parent.fragment.maskAdapter.notifyItemChanged(itemIndex);
        SmartLog.e("MaskEffectFragment", e.getMessage());
        ToastUtil.makeText(parent.fragment.activity, parent.fragment.getString(R.string.result_illegal),
            Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(Object o) {
        MaterialsDownLoadUrlResp resp = (MaterialsDownLoadUrlResp) o;
        parent.fragment.onDownloadResult(resp, content, previousIndex, itemIndex, position);
    }

    @Override
    public void onUpdate(Object o) {
        MaterialsDownLoadUrlResp resp = (MaterialsDownLoadUrlResp) o;
        // onUpdate takes the same path as onFinish, so both must receive a
        // MaterialsDownLoadUrlResp or the cast throws.
        parent.fragment.onDownloadResult(resp, content, previousIndex, itemIndex, position);
    }
}
