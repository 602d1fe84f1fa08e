// Stand-in for the video editor UI kit's timeline view: a row per lane, a button per clip as wide as its length; a tap picks the clip, or nothing on an empty spot.
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class MLTimelineView extends HorizontalScrollView {
    private final LinearLayout lanes;
    private long duration;
    private boolean scrolling;

    public MLTimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lanes = new LinearLayout(context);
        lanes.setOrientation(LinearLayout.VERTICAL);
        addView(lanes);
    }

    public void setLanes(List<HVEVideoLane> assetLanes, Consumer<HVEAsset> onPick) {
        lanes.removeAllViews();
        duration = 0;
        for (HVEVideoLane assetLane : assetLanes) {
            LinearLayout lane = new LinearLayout(getContext());
            lane.setOnClickListener(v -> onPick.accept(null));
            long laneDuration = 0;
            for (HVEAsset asset : assetLane.getAssets()) {
                Button clip = new Button(getContext());
                clip.setText(String.format(Locale.ROOT, "%s %.1fs", asset.getType(), asset.getDuration() / 1000f));
                clip.setOnClickListener(v -> onPick.accept(asset));
                lane.addView(clip, (int) (asset.getDuration() * BaseTrackView.pixelsPerMs()), LayoutParams.WRAP_CONTENT);
                laneDuration += asset.getDuration();
            }
            lanes.addView(lane);
            duration = Math.max(duration, laneDuration);
        }
    }

    public long getTimeLineWidth() {
        return (long) (duration * BaseTrackView.pixelsPerMs());
    }

    public long getDuration() {
        return duration;
    }

    public void setScrollState(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /** Follows another track's scroll while that one is being scrolled. */
    public void setScrollValue(double value) {
        if (scrolling) {
            scrollTo((int) value, 0);
        }
    }
}
