/*
 * Adds two behaviours to the transition list's scrolling. When the list settles with its last item
 * fully visible after scrolling forward, it loads the next page while the fragment reports more
 * are available. On the first scroll with visible children, it posts a one-time analytics event
 * about the list's entry at index 1.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10007;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

class TransitionScrollListener extends RecyclerView.OnScrollListener {
    final TransitionPanelFragment fragment;
    /**
     * True when the last onScrolled moved forward (dx > 0); paging depends on it.
     */
    private boolean scrolledDown = false;

    TransitionScrollListener(TransitionPanelFragment transitionPanelFragment) {
        this.fragment = transitionPanelFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Paging fires only in the idle state, so once per settled scroll rather than on every
        // frame.
        if (fragment.hasMore && null != linearLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
            // Paging happens only after forward movement, so settling at the end after scrolling
            // back loads nothing.
            if (scrolledDown) {
                // The page number rises before the request, and loadMoreIndex chooses which
                // load-more key is used.
                fragment.page++;
                fragment.presenter.loadMaterials(fragment.loadMoreList.get(fragment.loadMoreIndex), fragment.page);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrolledDown = dx > 0;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null != linearLayoutManager) {
            int childCount = linearLayoutManager.getChildCount();
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // eventReported makes the event post once per fragment; the size check makes sure the
            // entry at index 1 exists.
            if (firstVisiblePosition == RecyclerView.NO_POSITION || childCount <= 0 || fragment.eventReported || fragment.contentList.size() <= 1) {
                return;
            }
            fragment.eventReported = true;
            SmartLog.w("TransitionPanelFragment", "HianalyticsEvent10007 postEvent");
            HianalyticsEvent10007.postEvent(fragment.contentList.get(1), childCount, System.currentTimeMillis(), true, 200);
        }
    }
}
