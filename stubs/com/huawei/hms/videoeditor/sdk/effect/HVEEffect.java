// Stand-in for the HMS video editor SDK's effect: a span of the timeline.
package com.huawei.hms.videoeditor.sdk.effect;

import java.util.UUID;

public class HVEEffect {
    private final String uuid = UUID.randomUUID().toString();
    private final long startTime;
    private final long endTime;

    public HVEEffect(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getUuid() {
        return uuid;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
