// Stand-in for the HMS video editor SDK's first-frame callback.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;

public interface HVECoverBitmapCallback {
    void onBitmapAvailable(Bitmap bitmap, long timeStamp, String uuid);

    void onFail(String errorCode, String errorMsg);
}
