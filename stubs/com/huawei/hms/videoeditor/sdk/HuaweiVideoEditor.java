// Stand-in for the HMS video editor SDK's editor engine: holds the timeline and moves its playhead; nothing is rendered.
package com.huawei.hms.videoeditor.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class HuaweiVideoEditor {
    public interface ImageCallback {
        void onSuccess(Bitmap bitmap, long timeStamp);

        void onFail(int errorCode);
    }

    /** Told of every playhead move, by a seek or by playback. */
    public interface TimeListener {
        void onTimeChanged(long time);
    }

    private static final long FRAME_MS = 40;

    private final HVETimeLine timeLine = new HVETimeLine();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::nextFrame;
    private TimeListener timeListener;
    private boolean playing;
    private boolean muted;
    private long playEnd;

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void seekTimeLine(long time) {
        timeLine.setCurrentTime(time);
        if (timeListener != null) {
            timeListener.onTimeChanged(timeLine.getCurrentTime());
        }
    }

    public void playTimeLine(long start, long end) {
        seekTimeLine(start);
        playEnd = end;
        playing = true;
        handler.postDelayed(frame, FRAME_MS);
    }

    public void pauseTimeLine() {
        playing = false;
        handler.removeCallbacks(frame);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setGlobalMuteState(boolean muted) {
        this.muted = muted;
    }

    private void nextFrame() {
        long time = timeLine.getCurrentTime() + FRAME_MS;
        if (time >= playEnd) {
            pauseTimeLine();
            time = playEnd;
        } else {
            handler.postDelayed(frame, FRAME_MS);
        }
        seekTimeLine(time);
    }
}
