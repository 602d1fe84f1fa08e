// Stand-in for the HMS video editor SDK's timeline: a main lane of pictures and videos, a music lane, a text and sticker lane, an effect lane, and a playhead.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.Arrays;
import java.util.List;

public class HVETimeLine {
    private final List<HVEVideoLane> lanes = Arrays.asList(new HVEVideoLane(), new HVEVideoLane(), new HVEVideoLane(),
            new HVEVideoLane());
    private long currentTime;

    public HVEVideoLane getMainLane() {
        return lanes.get(0);
    }

    public HVEVideoLane getAudioLane() {
        return lanes.get(1);
    }

    public HVEVideoLane getStickerLane() {
        return lanes.get(2);
    }

    public HVEVideoLane getEffectLane() {
        return lanes.get(3);
    }

    public List<HVEVideoLane> getLanes() {
        return lanes;
    }

    public long getDuration() {
        return lanes.stream().mapToLong(HVEVideoLane::getDuration).max().getAsLong();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        currentTime = Math.max(0, Math.min(time, getDuration()));
    }
}
