/*
 * Handles taps and selections in the mask material list. onItemClick applies content that already
 * has a download URL through the presenter, or requests the URL and passes the rest to
 * MaskDownloadCallback. onItemSelect moves the adapter highlight and previews the content at the
 * chosen position. Here itemIndex is the adapter position and position indexes contentList, the
 * reverse of the parameter naming in GeneralSpeedClickListener.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent11003;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.common.adapter.MaterialsAdapter;

class MaskItemClickListener implements MaterialsAdapter.MaskItemAdapterListener {
    final MaskEffectFragment fragment;

    MaskItemClickListener(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int itemIndex, int position) {
        // The previous selection is read before the new one is set, so
        // MaskDownloadCallback.onError can restore it or applyContent can receive it.
        int oldIndex = fragment.maskAdapter.getSelectedPosition();
        fragment.maskAdapter.setSelectedPosition(itemIndex);
        MaterialsCutContent content = fragment.contentList.get(position);
        if (TextUtils.isEmpty(content.getDownloadUrl())) {
            MaterialsDownLoadEvent event = new MaterialsDownLoadEvent();
            event.setMaterialsId(content.getContentId());
            MaterialsCloudDataManager.getDownLoadUrlById(event,
                new MaskDownloadCallback(this, content, oldIndex, itemIndex, position));
        } else {
            fragment.maskAdapter.setSelectedContent(content);
            fragment.presenter.applyContent(oldIndex, itemIndex, position, content);
        }
    }

    @Override
    public void onItemSelect(int itemIndex, int position) {
        fragment.resetView.setSelected(false);
        int oldIndex = fragment.maskAdapter.getSelectedPosition();
        // Picking the same item again returns here, after resetView has already been deselected.
        if (oldIndex == itemIndex) {
            return;
        }
        fragment.maskAdapter.setSelectedPosition(itemIndex);
        if (oldIndex != -1) {
            fragment.maskAdapter.notifyItemChanged(oldIndex);
        }
        fragment.maskAdapter.notifyItemChanged(itemIndex);
        // selectedContent is overwritten before the null and empty-path checks, so after an early
        // return it holds the new entry while selectedPath may still hold the earlier value.
        fragment.selectedContent = fragment.contentList.get(position);
        if (fragment.selectedContent == null) {
            return;
        }
        fragment.selectedPath = fragment.selectedContent.getLocalPath();
        if (TextUtils.isEmpty(fragment.selectedPath)) {
            return;
        }
        fragment.selectedName = fragment.selectedContent.getContentName();
        SmartLog.i("MaskEffectFragment", "onItemClick: currentSelectPath==" + fragment.selectedPath);
        SmartLog.i("MaskEffectFragment", "onItemClick: currentSelectedName==" + fragment.selectedName);
        // An empty content name clears the resource controller's content and effect class instead
        // of showing a preview; the analytics event below is posted in both cases.
        if (TextUtils.isEmpty(fragment.selectedName)) {
            fragment.resourceController.setSelectedContent(null);
            fragment.resourceController.setEffectClass(null);
        } else {
            fragment.showPreview(fragment.selectedContent);
        }
        HianalyticsEvent11003.postEvent(fragment.selectedContent);
    }
}
