/*
 * Relays the main horizontal scroll view's events to the footprint panel's timeline view, passing
 * both the scrolling flag and the scroll value through unchanged.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MainHorizontalScrollView;

class FootScrollListener implements MainHorizontalScrollView.OnScrollChangedListener {
    final FootPrintingPanelFragment fragment;

    FootScrollListener(FootPrintingPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollValueChanged(boolean scroll) {
        fragment.timelineView.setScrollState(scroll);
    }

    @Override
    public void onScrollValueChanged(double value) {
        fragment.timelineView.setScrollValue(value);
    }
}
