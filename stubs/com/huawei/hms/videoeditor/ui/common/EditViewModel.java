// Stand-in for the video editor UI kit's edit view model: the selected asset, the playhead and the track zoom.
package com.huawei.hms.videoeditor.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment;

public class EditViewModel extends ViewModel {
    private final MutableLiveData<Integer> scaleLevel = new MutableLiveData<>(0);
    private final MutableLiveData<Double> scaleFactor = new MutableLiveData<>(1.0);
    private final EditPreviewFragment previewFragment = new EditPreviewFragment();
    private HVEAsset selectedAsset;
    private boolean footPrintEditing;

    public HVEAsset getSelectedAsset() {
        return selectedAsset;
    }

    public void setSelectedAsset(HVEAsset selectedAsset) {
        this.selectedAsset = selectedAsset;
    }

    public MutableLiveData<Long> getCurrentTime() {
        return EditorSession.getInstance().currentTime;
    }

    public void updateCurrentTime(Long time) {
        getCurrentTime().setValue(time);
    }

    public void setSeekTime(long time) {
        EditorSession.getInstance().getEditor().seekTimeLine(time);
    }

    public void setFootPrintEditing(boolean editing) {
        footPrintEditing = editing;
    }

    public boolean isFootPrintEditing() {
        return footPrintEditing;
    }

    public LiveData<Integer> getScaleLevel() {
        return scaleLevel;
    }

    public LiveData<Double> getScaleFactor() {
        return scaleFactor;
    }

    /** Zooms the tracks by a pinch step, between a quarter and eight times. */
    public void zoomBy(double step) {
        scaleFactor.setValue(Math.max(0.25, Math.min(8, scaleFactor.getValue() * step)));
    }

    public EditPreviewFragment getEditPreviewFragment() {
        return previewFragment;
    }

    public void refreshTrack() {
        EditorSession.getInstance().refresh();
    }

    public void setMuteState(boolean muted) {
        EditorSession.getInstance().getEditor().setGlobalMuteState(muted);
    }
}
