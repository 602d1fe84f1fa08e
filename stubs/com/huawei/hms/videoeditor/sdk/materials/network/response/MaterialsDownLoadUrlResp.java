// Stand-in for the HMS video editor SDK's download-URL answer.
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsDownLoadUrlResp {
    private final String downloadUrl;

    public MaterialsDownLoadUrlResp(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
