// Stand-in for the video editor UI kit's audio track with footprints: a bar for the clip, begun 18dp in from the track's start, and a mark per footprint (no waveform).
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;

import java.util.List;

public class WaveTrackWithFootPrintsView extends BaseTrackView {
    public int trackStart;
    private final Paint paint = new Paint();
    /** The panel places the track 18dp left of the centre playhead, so the clip begins that far in. */
    private final int clipStart = ScreenUtil.dp2Px(18f);
    private HVEAsset asset;
    private long currentTime;
    private Float checked;

    public WaveTrackWithFootPrintsView(FragmentActivity activity, EditViewModel editViewModel) {
        super(activity);
        Long time = editViewModel.getCurrentTime().getValue();
        currentTime = time == null ? 0 : time;
    }

    public void setViewUUID(String uuid) {
        setTag(uuid);
    }

    public void setWaveAsset(HVEAsset asset) {
        this.asset = asset;
        trackStart = (int) getPositionByTime(asset.getStartTime());
        requestLayout();
    }

    public HVEAsset getAsset() {
        return asset;
    }

    public long getStartDuration() {
        return asset.getStartTime();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    /** The stand-in's clips are only trimmed at their end, so no time is cut from the start. */
    public long getTimeInPoint() {
        return 0;
    }

    public float getStartX() {
        return getPositionByTime(asset.getStartTime());
    }

    public float getMinLengthByTime() {
        return getPositionByTime(100f);
    }

    public void setFootPrintChecked(Float footPrint) {
        checked = footPrint;
        invalidate();
    }

    public void addFootPrint(float time) {
        footPrints().add(time + getTimeInPoint());
        invalidate();
    }

    public void removeFootPrint(float time) {
        footPrints().remove(time);
        invalidate();
    }

    private List<Float> footPrints() {
        return ((HVEAudioAsset) asset).getFootPrintList();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = asset == null ? 0 : clipStart + (int) getPositionByTime(asset.getDuration());
        setMeasuredDimension(width, View.resolveSize(ScreenUtil.dp2Px(48f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (asset == null) {
            return;
        }
        paint.setColor(Color.rgb(61, 125, 216));
        canvas.drawRect(clipStart, 0, getWidth(), getHeight(), paint);
        for (Float footPrint : footPrints()) {
            paint.setColor(footPrint.equals(checked) ? Color.YELLOW : Color.WHITE);
            float x = clipStart + getPositionByTime(footPrint - getTimeInPoint());
            canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
        }
    }
}
