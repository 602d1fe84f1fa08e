/*
 * Scroll listener for the general speed fragment's list that loads further pages and prefetches
 * the first items once. onScrolled records whether the last movement was toward larger x and, the
 * first time items are laid out, preloads some of them. onScrollStateChanged then uses that
 * direction to request the next page when scrolling stops at the end of the list.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set from the sign of dx on each scroll, so a zero or leftward move clears it.
     */
    private boolean scrolledDown = false;

    final GeneralSpeedFragment fragment;

    LoadMoreScrollListener(GeneralSpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Only an idle list whose last item is fully visible qualifies; for example, with 12
        // items, item 11 must be completely shown.
        if (fragment.canLoadMore && layoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            // selectedIndex must be above 0. The page number is advanced before the load so that
            // it names the page being requested.
            if (scrolledDown && fragment.selectedIndex > 0) {
                fragment.pageNumber++;
                MaterialsCutContent content = fragment.contentList.get(fragment.selectedIndex);
                fragment.contentLoader.loadMaterials(content, fragment.pageNumber);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledDown = dx > 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int childCount = layoutManager.getChildCount();
        if (layoutManager.findFirstVisibleItemPosition() == -1) {
            return;
        }

        if (childCount > 0) {
            if (fragment.contentList != null && fragment.contentList.size() > 0) {
                if (!fragment.prefetched) {
                    fragment.prefetched = true;
                    // The count is clamped so the loop below never reads past the end of the list.
                    if (childCount > fragment.contentList.size()) {
                        childCount = fragment.contentList.size();
                    }
                    // Starts at 1 and stops before childCount - 1, so list items 0 and childCount
                    // - 1 are skipped; with 5 children, items 1 to 3 are preloaded.
                    for (int i = 1; i < childCount - 1; i++) {
                        MaterialsCutContent content = fragment.contentList.get(i);
                        fragment.speedAdapter.preloadMaterial(content);
                    }
                }
            }
        }
    }
}
