// Stand-in for the video editor UI kit's editor screen: preview, a sample project's lanes, the menu, touches handed to the panels shown, and an export that writes the clip list to a file.
package com.huawei.hms.videoeditor.ui.mediaeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.huawei.hms.videoeditor.ui.api.MediaExportCallBack;
import com.huawei.hms.videoeditor.ui.api.MediaInfo;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.TimelineViewModel;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditorStateViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.VideoClipsPlayFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MLTimelineView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class VideoClipsActivity extends AppCompatActivity implements VideoClipsPlayFragment.ScreenModeCallback {
    public interface OnTouchDispatchListener {
        default boolean onActivityTouch(MotionEvent event) {
            return false;
        }

        default boolean onTouchEvent(MotionEvent event) {
            return false;
        }

        default boolean onTouchOutside(MotionEvent event) {
            return false;
        }
    }

    private MLTimelineView timelineView;
    private EditViewModel editViewModel;
    private EditMenuViewModel editMenuViewModel;
    private final MenuFragment menuFragment = new MenuFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clips);
        EditorSession.getInstance().setEditor(sampleProject());
        ViewModelProvider provider = new ViewModelProvider(this);
        TimelineViewModel timelineViewModel = provider.get(TimelineViewModel.class);
        editViewModel = provider.get(EditViewModel.class);
        timelineView = findViewById(R.id.clips_timeline);
        timelineViewModel.getMainLaneAssets().observe(this,
                assets -> timelineView.setLanes(EditorSession.getInstance().getTimeLine().getLanes(), this::pick));
        TextView seekText = findViewById(R.id.clips_seek_text);
        timelineViewModel.getSeekTimeText().observe(this, seekText::setText);
        editMenuViewModel = provider.get(EditMenuViewModel.class);
        provider.get(EditorStateViewModel.class).getControlsVisible().observe(this, fullScreen -> {
            if (!fullScreen) {
                timelineView.setVisibility(View.VISIBLE);
                editMenuViewModel.postVisibility(true);
            }
        });
        getSupportFragmentManager().beginTransaction().add(R.id.clips_preview, new VideoClipsPlayFragment())
                .add(R.id.clips_menu, menuFragment).commitNow();
    }

    /** A touch down goes first to the shown panels' listeners; those outside the panel area also hear of a touch outside it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect panel = new Rect();
            boolean outside = !findViewById(R.id.clips_panel).getGlobalVisibleRect(panel)
                    || !panel.contains((int) event.getX(), (int) event.getY());
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && fragment.isVisible()) {
                    for (OnTouchDispatchListener listener : ((BaseFragment) fragment).touchListeners) {
                        if (listener.onActivityTouch(event) || outside && (listener.onTouchEvent(event) || listener.onTouchOutside(event))) {
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onEnterFullScreen() {
        timelineView.setVisibility(View.GONE);
        editMenuViewModel.postVisibility(false);
    }

    private void pick(HVEAsset asset) {
        if (!editViewModel.isFootPrintEditing()) {
            menuFragment.pick(asset);
        }
    }

    public MLTimelineView getTimelineView() {
        return timelineView;
    }

    public void seekTimeLine(long time) {
        EditorSession.getInstance().getEditor().seekTimeLine(time);
    }

    public void closeCurrentPanel() {
        menuFragment.closePanel();
    }

    @Override
    public void onBackPressed() {
        if (!menuFragment.closePanel()) {
            super.onBackPressed();
        }
    }

    /** Keeps the project's cover, the frame handed over, in the cache folder. */
    public void updateCover(String projectId, Bitmap bitmap, int index) {
        try {
            MediaUtils.saveBitmap(getCacheDir().getPath(), bitmap, projectId + ".jpg");
            SmartLog.i("VideoClipsActivity", "cover saved for " + projectId);
        } catch (IOException e) {
            SmartLog.e("VideoClipsActivity", e.getMessage());
        }
    }

    public void export() {
        MediaExportCallBack callBack = MediaApplication.getInstance().getOnMediaExportCallBack();
        File out = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VideoEditor_" + System.currentTimeMillis() + ".mp4");
        try (Writer writer = new FileWriter(out)) {
            for (HVEAsset asset : EditorSession.getInstance().getTimeLine().getMainLane().getAssets()) {
                writer.write(asset.getType() + " " + asset.getDuration() + " " + asset.getPath() + "\n");
            }
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onMediaExportFailed(1);
            }
            return;
        }
        if (callBack != null) {
            callBack.onMediaExportSuccess(new MediaInfo(out.getPath()));
        }
        finish();
    }

    /** Two picture clips and the tail, and a silent music clip, written to the cache folder. */
    private HuaweiVideoEditor sampleProject() {
        HuaweiVideoEditor editor = new HuaweiVideoEditor();
        HVEVideoLane lane = editor.getTimeLine().getMainLane();
        try {
            lane.appendAsset(new HVEImageAsset(picture("clip1.png", Color.rgb(230, 120, 60)), 3000, false));
            lane.appendAsset(new HVEImageAsset(picture("clip2.png", Color.rgb(60, 160, 110)), 4500, false));
            lane.appendAsset(new HVEImageAsset(picture("tail.png", Color.BLACK), 2000, true));
            editor.getTimeLine().getAudioLane().appendAsset(new HVEAudioAsset(silence("music.wav", 4), 4000));
        } catch (IOException e) {
            lane.getAssets().clear();
        }
        return editor;
    }

    private String picture(String name, int color) throws IOException {
        File file = new File(getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** An 8 kHz, 8-bit mono WAV file of the given seconds of silence. */
    private String silence(String name, int seconds) throws IOException {
        File file = new File(getCacheDir(), name);
        int size = 8000 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(size);
        byte[] samples = new byte[size];
        Arrays.fill(samples, (byte) 128);
        wav.put(samples);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file.getPath();
    }
}
