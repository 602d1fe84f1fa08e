// Stand-in for the HMS video editor SDK's download-URL request.
package com.huawei.hms.videoeditor.sdk.materials.network.request;

public class MaterialsDownLoadEvent {
    private String materialsId;

    public String getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
    }
}
