// Stand-in for the video editor UI kit's track view base: a strip drawn at the timeline's scale (50 dp a second, times the zoom).
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.content.Context;
import android.view.View;

import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;

public class BaseTrackView extends View {
    private double scaleFactor = 1;

    public BaseTrackView(Context context) {
        super(context);
    }

    static float pixelsPerMs() {
        return ScreenUtil.dp2Px(50f) / 1000f;
    }

    /** Zoom steps are not used by this stand-in; the factor alone sets the scale. */
    public void setScaleLevel(int level) {
    }

    public void setScaleFactor(double factor) {
        scaleFactor = factor;
        requestLayout();
        invalidate();
    }

    public float getPositionByTime(float time) {
        return (float) (time * pixelsPerMs() * scaleFactor);
    }
}
