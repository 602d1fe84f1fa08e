// Stand-in for the HMS video editor SDK's materials-cloud callback.
package com.huawei.hms.videoeditor.sdk.materials.network;

public interface MaterialsCallBackListener {
    void onError(Exception e);

    void onFinish(Object result);

    void onUpdate(Object result);
}
