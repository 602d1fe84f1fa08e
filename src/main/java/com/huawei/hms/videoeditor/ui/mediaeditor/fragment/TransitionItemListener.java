/*
 * Handles selection and clicks in the transition list. A selection change updates the arrows and
 * the adapter highlight, then applies the chosen transition. A click locks further clicks and
 * starts a download: if the item has no URL yet, it first asks the cloud data manager for one
 * through DownloadUrlCallback; otherwise it hands the item straight to the presenter. Both paths
 * pass the earlier selection along so a failure can restore it.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;
import com.huawei.hms.videoeditor.ui.util.StringUtils;

class TransitionItemListener implements TransitionItemAdapter.OnItemSelectListener {
    final TransitionPanelFragment fragment;

    TransitionItemListener(TransitionPanelFragment transitionPanelFragment) {
        this.fragment = transitionPanelFragment;
    }

    /**
     * position is the adapter position; 0 hides both arrows, every other position shows them.
     */
    @Override
    public void onSelectionChanged(int position, boolean isSelected) {
        if (!isSelected) {
            return;
        }
        if (position == 0) {
            fragment.leftArrow.setVisibility(View.INVISIBLE);
            fragment.rightArrow.setVisibility(View.INVISIBLE);
        } else {
            fragment.leftArrow.setVisibility(View.VISIBLE);
            fragment.rightArrow.setVisibility(View.VISIBLE);
        }
        // Choosing the position already selected leaves the highlight and the applied transition
        // as they are.
        if (fragment.selectedPosition == position) {
            return;
        }
        fragment.selectedPosition = position;
        StringUtils.printLog("initEvent:", position, "TransitionPanelFragment");
        // The adapter's own selection is read before it changes, so the old row can be redrawn
        // without its highlight.
        fragment.lastSelected = fragment.transitionAdapter.getSelectedPosition();
        if (fragment.lastSelected != position) {
            fragment.transitionAdapter.setSelectedPosition(position);
            // -1 means nothing was selected before, so there is no old row to redraw.
            if (fragment.lastSelected != -1) {
                fragment.transitionAdapter.notifyItemChanged(fragment.lastSelected);
            }
            fragment.transitionAdapter.notifyItemChanged(position);
        }
        // A list with one or no entries has nothing to apply.
        if (fragment.contentList == null || fragment.contentList.size() <= 1) {
            return;
        }
        fragment.applyTransition(fragment.contentList.get(fragment.selectedPosition), true);
    }

    @Override
    public void onItemClick(int position) {
        // Clicks are disabled until the download path finishes; with no content they are enabled
        // again at once.
        fragment.transitionAdapter.setItemClickable(false);
        if (fragment.contentList == null || fragment.contentList.size() <= 1) {
            fragment.transitionAdapter.setItemClickable(true);
            return;
        }
        fragment.selectedPosition = position;
        // Read before setSelectedPosition replaces it, so it still holds the earlier selection.
        int previousPosition = fragment.transitionAdapter.getSelectedPosition();
        fragment.transitionAdapter.setSelectedPosition(position);
        MaterialsCutContent oneBean = fragment.contentList.get(position);
        if (oneBean != null) {
            // Without a URL one is fetched first; previousPosition carries the previous selection so
            // the callback can roll back.
            if (TextUtils.isEmpty(oneBean.getDownloadUrl())) {
                MaterialsDownLoadEvent materialsDownLoadEvent = new MaterialsDownLoadEvent();
                materialsDownLoadEvent.setMaterialsId(oneBean.getContentId());
                MaterialsCloudDataManager.getDownLoadUrlById(materialsDownLoadEvent,
                        new DownloadUrlCallback(this, oneBean, previousPosition, position));
                return;
            }
            // A URL is already known, so the item is marked as downloading and the presenter gets
            // both positions for its own rollback.
            fragment.transitionAdapter.addDownloadMaterial(oneBean);
            fragment.presenter.downloadMaterial(previousPosition, position, oneBean);
            return;
        }
        // A null entry starts no download, so clicks are enabled again here.
        fragment.transitionAdapter.setItemClickable(true);
    }
}
