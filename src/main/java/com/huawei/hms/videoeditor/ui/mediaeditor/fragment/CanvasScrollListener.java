/*
 * Scroll listener for the canvas materials list that sets the fragment's prefetched flag once: on
 * the first scroll where more than one child is laid out and the materials list is non-empty.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class CanvasScrollListener extends RecyclerView.OnScrollListener {
    final CanvasBackgroundFragment fragment;

    CanvasScrollListener(CanvasBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        int childCount = linearLayoutManager.getChildCount();
        // Position -1 means no item is visible yet, so there is nothing to check.
        if (linearLayoutManager.findFirstVisibleItemPosition() == -1) {
            return;
        }

        // The flag only moves from false to true here; nothing in this class clears it.
        if (childCount > 1 && !fragment.materialDownloadPrefetched && fragment.materialsList.size() > 0) {
            fragment.materialDownloadPrefetched = true;
        }
    }
}
