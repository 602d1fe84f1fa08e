/*
 * Listener that receives undo and redo status from the history manager and hands both values to an
 * UndoRedoStatusRunnable, which applies them to the play control view.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.app.Activity;

import com.huawei.hms.videoeditor.sdk.history.HistoryManager;

/**
 * Updates the undo and redo buttons on the UI thread.
 */
class HistoryStackListener implements HistoryManager.OnHistoryManagerListener {
    final DefaultPlayControlView view;

    HistoryStackListener(DefaultPlayControlView view) {
        this.view = view;
    }

    @Override
    public void onHistoryStackChange(int undoStatus, int redoStatus) {
        // Status updates are dropped when the view's context is not an Activity, because
        // runOnUiThread needs an Activity.
        if (view.context instanceof Activity) {
            ((Activity) view.context).runOnUiThread(new UndoRedoStatusRunnable(this, undoStatus, redoStatus));
        }
    }
}
