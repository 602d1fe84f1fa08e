// Stand-in for the HMS video editor SDK's effect: a span of the timeline on the effect lane.
package com.huawei.hms.videoeditor.sdk.effect;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class HVEEffect extends HVEAsset {
    public HVEEffect(long duration) {
        super(HVEAssetType.EFFECT, null, duration, false);
    }
}
