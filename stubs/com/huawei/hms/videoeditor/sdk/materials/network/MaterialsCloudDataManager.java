// Stand-in for the HMS video editor SDK's materials cloud: a material is found when the stand-in's data holds a file of its id (cloud/<id>.json beside this class), whose URL it answers.
package com.huawei.hms.videoeditor.sdk.materials.network;

import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;

import java.io.IOException;
import java.net.URL;

public final class MaterialsCloudDataManager {
    public static void getDownLoadUrlById(MaterialsDownLoadEvent event, MaterialsCallBackListener listener) {
        URL url = MaterialsCloudDataManager.class.getResource("cloud/" + event.getMaterialsId() + ".json");
        if (url == null) {
            listener.onError(new IOException("no such material: " + event.getMaterialsId()));
        } else {
            listener.onFinish(new MaterialsDownLoadUrlResp(url.toString()));
        }
    }
}
