// Stand-in for the video editor UI kit's editing session: the open editor and the live data its screens share.
package com.huawei.hms.videoeditor.ui.common;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.List;

public class EditorSession {
    private static final EditorSession INSTANCE = new EditorSession();

    final MutableLiveData<List<HVEAsset>> mainLaneAssets = new MutableLiveData<>();
    final MutableLiveData<Long> currentTime = new MutableLiveData<>(0L);
    final MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    private HuaweiVideoEditor editor;

    public static EditorSession getInstance() {
        return INSTANCE;
    }

    public HuaweiVideoEditor getEditor() {
        return editor;
    }

    public HVETimeLine getTimeLine() {
        return editor == null ? null : editor.getTimeLine();
    }

    public void setEditor(HuaweiVideoEditor editor) {
        this.editor = editor;
        editor.setPlaybackListener(new HuaweiVideoEditor.PlaybackListener() {
            @Override
            public void onTimeChanged(long time) {
                currentTime.setValue(time);
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                playing.setValue(isPlaying);
            }
        });
        editor.seekTimeLine(0);
        refresh();
    }

    void refresh() {
        mainLaneAssets.setValue(new ArrayList<>(getTimeLine().getMainLane().getAssets()));
    }
}
