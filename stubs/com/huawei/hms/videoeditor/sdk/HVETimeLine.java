// Stand-in for the HMS video editor SDK's timeline: a main lane of pictures and videos, a music lane and a playhead.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

public class HVETimeLine {
    private final HVEVideoLane mainLane = new HVEVideoLane();
    private final HVEVideoLane audioLane = new HVEVideoLane();
    private long currentTime;

    public HVEVideoLane getMainLane() {
        return mainLane;
    }

    public HVEVideoLane getAudioLane() {
        return audioLane;
    }

    public long getDuration() {
        return Math.max(mainLane.getDuration(), audioLane.getDuration());
    }

    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        currentTime = Math.max(0, Math.min(time, getDuration()));
    }
}
