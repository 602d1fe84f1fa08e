/*
 * Runnable that HistoryStackListener posts to the activity's UI thread. It applies the undo status
 * and then the redo status to the listener's play control view.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

class UndoRedoStatusRunnable implements Runnable {
    private final HistoryStackListener owner;

    private final int undoStatus;

    private final int redoStatus;

    UndoRedoStatusRunnable(HistoryStackListener owner, int undoStatus, int redoStatus) {
        this.owner = owner;
        this.undoStatus = undoStatus;
        this.redoStatus = redoStatus;
    }

    @Override
    public void run() {
        owner.view.setUndoStatus(undoStatus);
        owner.view.setRedoStatus(redoStatus);
    }
}
