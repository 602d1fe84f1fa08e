// Stand-in for the video editor UI kit's timeline scroll view: reports scrolls (a finger on it, the offset, a stop 100 ms after the last move with no finger on it), touch-downs and pinch zoom, and can scroll its content's end to the centre.
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;

public class MainHorizontalScrollView extends HorizontalScrollView {
    public interface OnScrollChangedListener {
        void onScrollValueChanged(boolean scroll);

        void onScrollValueChanged(double value);
    }

    public interface OnScrollStopListener {
        void onScrollStopped();
    }

    public interface ScrollCallback {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public interface TouchDownCallback {
        void onTouchDown();
    }

    public interface ScaleCallback {
        void onScale(double step);
    }

    private ScrollCallback callback;
    private TouchDownCallback touchDownCallback;
    private ScaleGestureDetector scaleDetector;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollStopListener scrollStopListener;
    private boolean touching;
    private final Runnable settled = () -> {
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollValueChanged(false);
        }
        if (scrollStopListener != null) {
            scrollStopListener.onScrollStopped();
        }
    };

    public MainHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }

    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    public void setOnScrollStopListener(OnScrollStopListener listener) {
        scrollStopListener = listener;
    }

    public void setTouchDownCallback(TouchDownCallback touchDownCallback) {
        this.touchDownCallback = touchDownCallback;
    }

    public void setScaleCallback(ScaleCallback scaleCallback) {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleCallback.onScale(detector.getScaleFactor());
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPaddingRelative(0, 0, w / 2, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) {
            callback.onScrollChanged(l, t, oldl, oldt);
        }
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollValueChanged(l);
        }
        removeCallbacks(settled);
        if (!touching) {
            postDelayed(settled, 100);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && touchDownCallback != null) {
            touchDownCallback.onTouchDown();
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(settled);
            if (scrollChangedListener != null) {
                scrollChangedListener.onScrollValueChanged(true);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            touching = false;
            postDelayed(settled, 100);
        }
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }
}
