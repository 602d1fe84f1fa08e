// Stand-in for the HMS video editor SDK's timeline asset: a media file placed on a lane, at a volume.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.UUID;

public class HVEAsset {
    public enum HVEAssetType { VIDEO, IMAGE, AUDIO, WORD, STICKER, EFFECT }

    private final String uuid = UUID.randomUUID().toString();
    private final HVEAssetType type;
    protected final String path;
    private final boolean tail;
    private long duration;
    private long startTime;
    private int index;
    private float volume = 1f;

    protected HVEAsset(HVEAssetType type, String path, long duration, boolean tail) {
        this.type = type;
        this.path = path;
        this.duration = duration;
        this.tail = tail;
    }

    public String getUuid() {
        return uuid;
    }

    public HVEAssetType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isTail() {
        return tail;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getIndex() {
        return index;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return startTime + duration;
    }

    /** Called by the lane when it lays its assets out end to end. */
    public void place(int index, long startTime) {
        this.index = index;
        this.startTime = startTime;
    }
}
