// Stand-in for the HMS video editor SDK's download-URL answer (the cloud stand-in never gives one).
package com.huawei.hms.videoeditor.sdk.materials.network.response;

public class MaterialsDownLoadUrlResp {
}
