// Stand-in for the HMS video editor SDK's edit history: undo and redo of the main lane's sorting and trimming.
package com.huawei.hms.videoeditor.sdk.history;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class HistoryManager {
    public static final int ACTION_SORT = 1;
    public static final int ACTION_TRIM = 2;

    public interface OnHistoryManagerListener {
        void onHistoryStackChange(int undoStatus, int redoStatus);
    }

    /** The lane's clips and their lengths before an action. */
    private static final class Entry {
        final int actionCode;
        final List<HVEAsset> assets;
        final long[] durations;

        Entry(int actionCode, List<HVEAsset> assets) {
            this.actionCode = actionCode;
            this.assets = new ArrayList<>(assets);
            durations = new long[assets.size()];
            for (int i = 0; i < durations.length; i++) {
                durations[i] = assets.get(i).getDuration();
            }
        }
    }

    private final HVEVideoLane lane;
    private final Deque<Entry> undoStack = new ArrayDeque<>();
    private final Deque<Entry> redoStack = new ArrayDeque<>();
    private OnHistoryManagerListener listener;
    private boolean discarding;

    public HistoryManager(HVEVideoLane lane) {
        this.lane = lane;
        lane.setOnEditListener(actionCode -> {
            if (!discarding) {
                undoStack.push(new Entry(actionCode, lane.getAssets()));
                redoStack.clear();
                notifyListener();
            }
        });
    }

    public void setOnHistoryManagerListener(OnHistoryManagerListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public void undo(HistoryCallback callback) {
        step(undoStack, redoStack, callback);
    }

    public void redo(HistoryCallback callback) {
        step(redoStack, undoStack, callback);
    }

    /** Edits made in discard mode are not recorded. */
    public void enableDiscardMode() {
        discarding = true;
    }

    public void disableDiscardMode() {
        discarding = false;
    }

    private void step(Deque<Entry> from, Deque<Entry> to, HistoryCallback callback) {
        if (from.isEmpty()) {
            callback.onFailed();
            return;
        }
        Entry entry = from.pop();
        to.push(new Entry(entry.actionCode, lane.getAssets()));
        lane.getAssets().clear();
        lane.getAssets().addAll(entry.assets);
        for (int i = 0; i < entry.durations.length; i++) {
            entry.assets.get(i).setDuration(entry.durations[i]);
        }
        lane.layout();
        notifyListener();
        callback.success(entry.actionCode, "");
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onHistoryStackChange(undoStack.isEmpty() ? 0 : 1, redoStack.isEmpty() ? 0 : 1);
        }
    }
}
