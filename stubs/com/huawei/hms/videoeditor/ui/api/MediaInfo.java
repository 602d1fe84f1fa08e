// Stand-in for the video editor UI kit's exported-media description.
package com.huawei.hms.videoeditor.ui.api;

public class MediaInfo {
    private final String mediaPath;

    public MediaInfo(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }
}
