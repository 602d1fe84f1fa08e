/*
 * Handles the reply to a download-URL request made when a transition item is clicked. It keeps the
 * clicked content and both adapter positions so that a failure can restore the previous selection.
 * Both success paths pass the same arguments to TransitionPanelFragment.onDownloadUrlLoaded.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCallBackListener;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

import java.util.Locale;

class DownloadUrlCallback implements MaterialsCallBackListener {
    final TransitionItemListener outer;
    final MaterialsCutContent content;
    /**
     * Selection held before the click; onError restores it.
     */
    final int previousPosition;
    final int position;

    DownloadUrlCallback(TransitionItemListener transitionItemListener, MaterialsCutContent materialsCutContent, int previousPosition, int position) {
        this.outer = transitionItemListener;
        this.content = materialsCutContent;
        this.previousPosition = previousPosition;
        this.position = position;
    }

    /**
     * Rolls back the click: clicks are enabled again, the old selection comes back, and the
     * clicked row is redrawn so it stops showing as selected.
     */
    @Override
    public void onError(Exception exc) {
        outer.fragment.transitionAdapter.setItemClickable(true);
        outer.fragment.transitionAdapter.setSelectedPosition(previousPosition);
        outer.fragment.transitionAdapter.notifyItemChanged(position);
        SmartLog.e("TransitionPanelFragment", exc.getMessage());
        // The toast shows the content name followed by the failure string, formatted with 0 and
        // tinted with the failure colour.
        ToastUtil.makeText(outer.fragment.context, this.content.getContentName() + MediaUtils.colorText(String.format(Locale.ROOT, outer.fragment.getResources().getString(R.string.download_failed), 0), outer.fragment.getResources().getColor(R.color.download_failed)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish(Object result) {
        TransitionPanelFragment.onDownloadUrlLoaded(outer.fragment, (MaterialsDownLoadUrlResp) result, content, previousPosition, position);
    }

    /**
     * Both intermediate and final results go through the same handler, so it may run more than
     * once for one request.
     */
    @Override
    public void onUpdate(Object result) {
        TransitionPanelFragment.onDownloadUrlLoaded(outer.fragment, (MaterialsDownLoadUrlResp) result, content, previousPosition, position);
    }
}
