// Stand-in for the video editor UI kit's timeline view model: the main lane, trimming and the playhead.
package com.huawei.hms.videoeditor.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.List;

public class TimelineViewModel extends ViewModel {
    private final MutableLiveData<String> seekTimeText = new MutableLiveData<>("");

    public LiveData<List<HVEAsset>> getMainLaneAssets() {
        return EditorSession.getInstance().mainLaneAssets;
    }

    public LiveData<String> getSeekTimeText() {
        return seekTimeText;
    }

    public void setSeekTimeText(String text) {
        seekTimeText.setValue(text);
    }

    /** Shortens the asset by cut ms at its end (a negative cut lengthens it). */
    public void trimAsset(HVEAsset asset, long cut, int mode) {
        getMainLane().cutAsset(asset, cut);
        refreshTimeline();
    }

    public HVEVideoLane getMainLane() {
        return EditorSession.getInstance().getTimeLine().getMainLane();
    }

    public void refreshTimeline() {
        EditorSession.getInstance().refresh();
    }

    public void setCurrentTime(long time) {
        getPlayer().seekTimeLine(time);
    }

    public void updateTimeLinePosition(long time) {
        setCurrentTime(time);
    }

    public long getCurrentTime() {
        return EditorSession.getInstance().getTimeLine().getCurrentTime();
    }

    public HuaweiVideoEditor getPlayer() {
        return EditorSession.getInstance().getEditor();
    }
}
