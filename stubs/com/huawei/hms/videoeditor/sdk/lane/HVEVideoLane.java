// Stand-in for the HMS video editor SDK's main video lane: assets laid end to end.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.history.HistoryManager;

import java.util.ArrayList;
import java.util.List;

public class HVEVideoLane {
    /** Told before each edit, with the edit's history action code. */
    public interface OnEditListener {
        void beforeEdit(int actionCode);
    }

    private final List<HVEAsset> assets = new ArrayList<>();
    private OnEditListener editListener;

    public List<HVEAsset> getAssets() {
        return assets;
    }

    public void setOnEditListener(OnEditListener editListener) {
        this.editListener = editListener;
    }

    private void edit(int actionCode) {
        if (editListener != null) {
            editListener.beforeEdit(actionCode);
        }
    }

    public void appendAsset(HVEAsset asset) {
        assets.add(asset);
        layout();
    }

    /** Puts the assets in the order of their old indexes; any not listed keep their place after them. */
    public void moveAssetIndex(List<Integer> order) {
        List<HVEAsset> moved = new ArrayList<>();
        for (int index : order) {
            moved.add(assets.get(index));
        }
        for (HVEAsset asset : assets) {
            if (!moved.contains(asset)) {
                moved.add(asset);
            }
        }
        if (!moved.equals(assets)) {
            edit(HistoryManager.ACTION_SORT);
            assets.clear();
            assets.addAll(moved);
            layout();
        }
    }

    /** Shortens the asset by cut ms at its end (a negative cut lengthens it). */
    public void cutAsset(HVEAsset asset, long cut) {
        edit(HistoryManager.ACTION_TRIM);
        asset.setDuration(asset.getDuration() - cut);
        layout();
    }

    /** Recomputes indexes and start times after an asset moved or changed length. */
    public void layout() {
        long start = 0;
        for (int i = 0; i < assets.size(); i++) {
            assets.get(i).place(i, start);
            start += assets.get(i).getDuration();
        }
    }

    public long getDuration() {
        return assets.isEmpty() ? 0 : assets.get(assets.size() - 1).getEndTime();
    }
}
