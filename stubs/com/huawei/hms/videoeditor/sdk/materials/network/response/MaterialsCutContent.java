// Stand-in for the HMS video editor SDK's material entry (a cloud effect, mask, transition or curve) of a category.
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsCutContent {
    private final String contentId;
    private final String contentName;
    private final String downloadUrl;
    private final String categoryId;
    private String localPath;

    public MaterialsCutContent(String contentId, String contentName, String downloadUrl, String localPath) {
        this(contentId, contentName, downloadUrl, localPath, null);
    }

    public MaterialsCutContent(String contentId, String contentName, String downloadUrl, String localPath, String categoryId) {
        this.contentId = contentId;
        this.contentName = contentName;
        this.downloadUrl = downloadUrl;
        this.localPath = localPath;
        this.categoryId = categoryId;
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

    /** Set once the material is downloaded to the device. */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
