/*
 * Runnable that, whenever it is run, sets the footprint panel's scroll view to the horizontal
 * offset captured when it was created.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

class ScrollRestoreRunnable implements Runnable {
    final FootPrintingPanelFragment fragment;

    final int scrollX;

    ScrollRestoreRunnable(FootPrintingPanelFragment fragment, int scrollX) {
        this.fragment = fragment;
        this.scrollX = scrollX;
    }

    @Override
    public void run() {
        fragment.scrollView.setScrollX(scrollX);
    }
}
