// Stand-in for the HMS video editor SDK's material entry (a cloud effect, mask, transition or curve).
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {
    private final String contentId;
    private final String contentName;
    private final String downloadUrl;
    private final String localPath;

    public MaterialsCutContent(String contentId, String contentName, String downloadUrl, String localPath) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.downloadUrl = downloadUrl;
        this.localPath = localPath;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLocalPath() {
        return localPath;
    }
}
