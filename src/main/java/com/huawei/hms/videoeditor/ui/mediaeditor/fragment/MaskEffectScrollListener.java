/*
 * Drives paging and preloading for the mask material list. onScrolled records the horizontal
 * scroll direction and, while the fragment's preloaded flag is false, preloads the first entries
 * of contentList. onScrollStateChanged asks the presenter for the next page when scrolling settles
 * on the last item after a forward scroll. The page counter, the preloaded flag and hasMore all
 * live on the fragment.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

class MaskEffectScrollListener extends RecyclerView.OnScrollListener {
    final MaskEffectFragment fragment;
    
    private boolean scrolledDown = false;

    MaskEffectScrollListener(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager must be a LinearLayoutManager, or this cast throws.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Paging needs more pages, an idle list, the last item fully visible, a last scroll with
        // dx > 0 and selectedIndex above 0. The page is incremented before the request, so a page
        // of 1 becomes 2, and page 2 is loaded for the content at selectedIndex.
        if (fragment.hasMore && manager != null
            && newState == RecyclerView.SCROLL_STATE_IDLE
            && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
            && scrolledDown
            && fragment.selectedIndex > 0) {
            fragment.page++;
            fragment.presenter.loadPage(fragment.contentList.get(fragment.selectedIndex),
                fragment.page);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Remember whether the last scroll moved forward.
        scrolledDown = dx > 0;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int visibleItemCount = linearLayoutManager.getChildCount();

            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItem != RecyclerView.NO_POSITION && visibleItemCount > 0) {
                // Once preloaded is true this returns at once, and nothing here resets it, so
                // preloading runs only once while the flag stays set.
                if (fragment.preloaded) {
                    return;
                }

                // Nothing to preload while the list is empty.
                if (fragment.contentList.size() <= 0) {
                    return;
                }
                fragment.preloaded = true;

                // Stops one short of the visible count, so with 5 visible items entries 0 to 3 are
                // preloaded, and at the list's end; indices assume contentList starts at the first
                // visible item.
                for (int i = 0; i < Math.min(visibleItemCount - 1, fragment.contentList.size()); i++) {
                    MaterialsCutContent content = fragment.contentList.get(i);
                    fragment.maskAdapter.preload(content);
                }
            }
        }
    }
};
