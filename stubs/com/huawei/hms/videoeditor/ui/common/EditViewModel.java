// Stand-in for the video editor UI kit's editor view models (edit, menu, preview): selection, playhead, zoom and mute.
package com.huawei.hms.videoeditor.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.DefaultPlayControlView;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment;

public class EditViewModel extends ViewModel {
    private final MutableLiveData<Integer> scaleLevel = new MutableLiveData<>(0);
    private final MutableLiveData<Double> scaleFactor = new MutableLiveData<>(1.0);
    private final MutableLiveData<Boolean> keepMuteState = new MutableLiveData<>(false);
    private final MutableLiveData<DefaultPlayControlView.ViewState> viewState =
            new MutableLiveData<>(DefaultPlayControlView.ViewState.SHOW);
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

    public LiveData<Boolean> getPlaying() {
        return EditorSession.getInstance().playing;
    }

    public void updateCurrentTime(Long time) {
        getCurrentTime().setValue(time);
    }

    public void setSeekTime(long time) {
        getEditor().seekTimeLine(time);
    }

    public void setCurrentTime(long time) {
        setSeekTime(time);
    }

    public void seekTimeLine(long time, HuaweiVideoEditor.SeekCallback callback) {
        getEditor().seekTimeLine(time, callback);
    }

    public void playTimeLine(long start, long end) {
        getEditor().playTimeLine(start, end);
    }

    public HuaweiVideoEditor getEditor() {
        return EditorSession.getInstance().getEditor();
    }

    public HVETimeLine getTimeLine() {
        return EditorSession.getInstance().getTimeLine();
    }

    public LiveData<DefaultPlayControlView.ViewState> getViewState() {
        return viewState;
    }

    /** An effect picked on the effect lane is the selected asset. */
    public HVEEffect getSelectedEffect() {
        return selectedAsset instanceof HVEEffect ? (HVEEffect) selectedAsset : null;
    }

    /** The stand-in's assets have no key frames. */
    public void refreshKeyFrame() {
    }

    /** The stand-in never locks the menu to one material. */
    public boolean isMenuLocked() {
        return false;
    }

    /** The stand-in edits the first text of a text template. */
    public int getTextTemplateIndex() {
        return 0;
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

    public void refreshTimeLine() {
        refreshTrack();
    }

    public void refreshMenu() {
        refreshTrack();
    }

    public void refreshStickerState() {
        refreshTrack();
    }

    public void refreshTextTemplate() {
        refreshTrack();
    }

    /** A clip muted in its volume panel keeps the preview muted whatever the player's mute says. */
    public void setMuteState(boolean muted) {
        keepMuteState.setValue(muted);
        getEditor().setGlobalMuteState(muted);
    }

    public MutableLiveData<Boolean> getKeepMuteState() {
        return keepMuteState;
    }
}
