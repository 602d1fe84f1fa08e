// Stand-in for the HMS video editor SDK's video asset: its first frame comes from MediaMetadataRetriever.
package com.huawei.hms.videoeditor.sdk.asset;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.huawei.hms.videoeditor.sdk.curve.SpeedCurveManager;

import java.util.Arrays;

public class HVEVideoAsset extends HVEImageAsset {
    private SpeedCurveManager.CurveInfo curveInfo = new SpeedCurveManager.CurveInfo("normal",
            Arrays.asList(new SpeedCurveManager.Point(0, 1), new SpeedCurveManager.Point(1, 1)));

    public HVEVideoAsset(String path, long duration) {
        super(HVEAssetType.VIDEO, path, duration);
    }

    @Override
    Bitmap firstFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The speed curve this clip plays at; a new clip's is the flat normal-speed curve. */
    public SpeedCurveManager.CurveInfo getCurveInfo() {
        return curveInfo;
    }

    public void setCurveInfo(SpeedCurveManager.CurveInfo curveInfo) {
        this.curveInfo = curveInfo;
    }
}
