// Stand-in for the HMS video editor SDK's editor engine: the timeline, its history and playhead; a frame is its clip's first frame.
package com.huawei.hms.videoeditor.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVECoverBitmapCallback;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.history.HistoryManager;

import java.util.UUID;

public class HuaweiVideoEditor {
    public interface ImageCallback {
        void onSuccess(Bitmap bitmap, long timeStamp);

        void onFail(int errorCode);
    }

    public interface SeekCallback {
        void onSeekFinished();
    }

    public interface OnSurfaceCallback {
        void surfaceCreated(SurfaceHolder holder);

        void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        void surfaceDestroyed(SurfaceHolder holder);
    }

    /** Told of every playhead move, by a seek or by playback, and of playback starting and stopping. */
    public interface PlaybackListener {
        void onTimeChanged(long time);

        void onPlayStateChanged(boolean playing);
    }

    /** The project's output size. */
    public static class RenderManager {
        public int getWidth() {
            return 1280;
        }

        public int getHeight() {
            return 720;
        }
    }

    /**
     * Playback here only moves the playhead in 40 ms steps on the main looper and renders nothing,
     * unlike the HMS editor, which plays the clips.
     */
    private static final long FRAME_MS = 40;

    private final String projectId = UUID.randomUUID().toString();
    private final HVETimeLine timeLine = new HVETimeLine();
    private final HistoryManager historyManager = new HistoryManager(timeLine.getMainLane());
    private final RenderManager renderManager = new RenderManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::nextFrame;
    private PlaybackListener playbackListener;
    private boolean playing;
    private boolean muted;
    private boolean fullScreen;
    private long playEnd;

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    public String getProjectId() {
        return projectId;
    }

    public HistoryManager getHistoryManager() {
        return historyManager;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void seekTimeLine(long time) {
        timeLine.setCurrentTime(time);
        if (playbackListener != null) {
            playbackListener.onTimeChanged(timeLine.getCurrentTime());
        }
    }

    public void seekTimeLine(long time, SeekCallback callback) {
        seekTimeLine(time);
        callback.onSeekFinished();
    }

    /** Redraws the frame at a time. */
    public void refresh(long time) {
        seekTimeLine(time);
    }

    public boolean isReadyPlay() {
        return timeLine.getDuration() > 0;
    }

    public void playTimeLine(long start, long end) {
        seekTimeLine(start);
        playEnd = end;
        setPlaying(true);
        handler.postDelayed(frame, FRAME_MS);
    }

    public void pauseTimeLine() {
        handler.removeCallbacks(frame);
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (playbackListener != null) {
            playbackListener.onPlayStateChanged(playing);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setGlobalMuteState(boolean muted) {
        this.muted = muted;
    }

    public boolean isGlobalMute() {
        return muted;
    }

    public void setFullScreenMode(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** The frame at a time is the first frame of the main-lane clip playing then, at the render size. */
    public void getBitmapAtSelectedTime(long time, ImageCallback callback) {
        for (HVEAsset asset : timeLine.getMainLane().getAssets()) {
            if (time >= asset.getStartTime() && time < asset.getEndTime() && asset instanceof HVEImageAsset) {
                ((HVEImageAsset) asset).getFirstFrame(renderManager.getWidth(), renderManager.getHeight(),
                        new HVECoverBitmapCallback() {
                            @Override
                            public void onBitmapAvailable(Bitmap bitmap, long timeStamp, String uuid) {
                                callback.onSuccess(bitmap, time);
                            }

                            @Override
                            public void onFail(String errorCode, String errorMsg) {
                                callback.onFail(1);
                            }
                        });
                return;
            }
        }
        callback.onFail(2);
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
