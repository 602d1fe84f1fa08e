// Stand-in for the HMS video editor SDK's materials cloud: there is no cloud here, so every lookup fails.
package com.huawei.hms.videoeditor.sdk.materials.network;

import com.huawei.hms.videoeditor.sdk.materials.network.request.MaterialsDownLoadEvent;

import java.io.IOException;

public final class MaterialsCloudDataManager {
    public static void getDownLoadUrlById(MaterialsDownLoadEvent event, MaterialsCallBackListener listener) {
        listener.onError(new IOException("materials cloud unreachable: " + event.getMaterialsId()));
    }
}
