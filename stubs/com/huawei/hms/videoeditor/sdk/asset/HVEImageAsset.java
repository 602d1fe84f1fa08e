// Stand-in for the HMS video editor SDK's image asset: its first frame is the decoded image.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class HVEImageAsset extends HVEAsset {
    public HVEImageAsset(String path, long duration, boolean tail) {
        super(HVEAssetType.IMAGE, path, duration, tail);
    }

    HVEImageAsset(HVEAssetType type, String path, long duration) {
        super(type, path, duration, false);
    }

    Bitmap firstFrame() {
        return BitmapFactory.decodeFile(path);
    }

    public void getFirstFrame(int width, int height, HVECoverBitmapCallback callback) {
        Bitmap frame = firstFrame();
        if (frame == null) {
            callback.onFail("1", "no frame in " + path);
        } else {
            callback.onBitmapAvailable(Bitmap.createScaledBitmap(frame, width, height, true), 0, getUuid());
        }
    }
}
