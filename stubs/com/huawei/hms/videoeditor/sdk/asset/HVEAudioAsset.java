// Stand-in for the HMS video editor SDK's audio asset: holds its footprint (beat mark) times.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.ArrayList;
import java.util.List;

public class HVEAudioAsset extends HVEAsset {
    private final List<Float> footPrints = new ArrayList<>();

    public HVEAudioAsset(String path, long duration) {
        super(HVEAssetType.AUDIO, path, duration, false);
    }

    public List<Float> getFootPrintList() {
        return footPrints;
    }

    /**
     * Always 1 in this stub, where the SDK returns the speed set on the asset.
     */
    public float getSpeed() {
        return 1f;
    }
}
