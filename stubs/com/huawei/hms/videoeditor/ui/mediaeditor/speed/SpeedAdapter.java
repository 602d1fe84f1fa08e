// Stand-in for the video editor UI kit's speed-curve adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.speed;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import java.util.List;

public class SpeedAdapter extends SelectAdapter<MaterialsCutContent> {
    public interface SpeedPanelListener {
        void onItemClick(int position, int index);

        void onItemSelect(int position, int index);

        void onItemApply(int position, int index);
    }

    public SpeedAdapter(List<MaterialsCutContent> list) {
        super(list);
    }

    /** A curve on the device is selected and applied to the clip; another is fetched first. */
    public void setSpeedPanelListener(SpeedPanelListener listener) {
        setTaps(position -> {
            listener.onItemSelect(position, position);
            listener.onItemApply(position, position);
        }, position -> listener.onItemClick(position, position));
    }

    /** The stand-in fetches nothing ahead, so the rows stay as they are. */
    public void preloadMaterial(MaterialsCutContent content) {
    }
}
