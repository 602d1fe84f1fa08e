// Stand-in for the video editor UI kit's preview pane: the frame at the playhead, the play bars and full screen.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.EditViewModel;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.TimelineViewModel;

public class VideoClipsPlayFragment extends BaseFragment {
    public interface ScreenModeCallback {
        void onEnterFullScreen();
    }

    static final class ToastHelper {
        void showToast(Activity activity, String text, int ms) {
            Toast.makeText(activity, text, ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    final ToastHelper toastHelper = new ToastHelper();
    boolean surfaceInitialized;
    boolean isPlaying;
    boolean needSaveCover;
    boolean needSaveTemplateCover;
    boolean isCoverSeekFinished;
    long currentTime;
    long totalTime;
    int backgroundColorRes = R.color.color_20;
    EditViewModel viewModel;
    EditViewModel editorViewModel;
    TimelineViewModel timeLineViewModel;
    EditorStateViewModel stateViewModel;
    ScreenModeCallback screenModeCallback;
    DefaultPlayControlView playControlView;
    FullScreenPlayControlView fullScreenControlView;
    View previewContainer;
    private ImageView preview;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = editViewModel;
        editorViewModel = editViewModel;
        timeLineViewModel = timelineViewModel;
        stateViewModel = new ViewModelProvider(activity).get(EditorStateViewModel.class);
        screenModeCallback = (ScreenModeCallback) activity;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_video_clips_play;
    }

    @Override
    protected void initView(View view) {
        previewContainer = view.findViewById(R.id.preview_container);
        preview = view.findViewById(R.id.preview);
        playControlView = view.findViewById(R.id.play_control);
        fullScreenControlView = view.findViewById(R.id.full_screen_control);
        playControlView.playControlListener = new PreviewPlayCallback(this);
        fullScreenControlView.fullScreenListener = new FullScreenMuteCallback(this);
        HuaweiVideoEditor editor = EditorSession.getInstance().getEditor();
        editor.getHistoryManager().setOnHistoryManagerListener(new HistoryStackListener(playControlView));
        EditorSurfaceCallback surface = new EditorSurfaceCallback(this, editor);
        preview.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                surface.surfaceChanged(null, 0, right - left, bottom - top);
            }
        });
    }

    @Override
    protected void initObserver() {
        editViewModel.getCurrentTime().observe(getViewLifecycleOwner(), time -> {
            stateViewModel.setCurrentTime(time);
            showFrame(time);
        });
        editViewModel.getPlaying().observe(getViewLifecycleOwner(), stateViewModel::setPlaying);
        timelineViewModel.getMainLaneAssets().observe(getViewLifecycleOwner(),
                assets -> stateViewModel.setDuration(EditorSession.getInstance().getTimeLine().getDuration()));
        stateViewModel.getCurrentTime().observe(getViewLifecycleOwner(), new PlayheadObserver(this));
        stateViewModel.getPlaying().observe(getViewLifecycleOwner(), new PlayingStateObserver(this));
        stateViewModel.getDuration().observe(getViewLifecycleOwner(), new TotalTimeObserver(this));
        stateViewModel.getControlsVisible().observe(getViewLifecycleOwner(), new FullScreenObserver(this));
        editorViewModel.getKeepMuteState().observe(getViewLifecycleOwner(), new IgnoreBooleanObserver(this));
    }

    private void showFrame(long time) {
        EditorSession.getInstance().getEditor().getBitmapAtSelectedTime(time, new HuaweiVideoEditor.ImageCallback() {
            @Override
            public void onSuccess(Bitmap bitmap, long timeStamp) {
                preview.setImageBitmap(bitmap);
            }

            @Override
            public void onFail(int errorCode) {
                preview.setImageBitmap(null);
            }
        });
    }

    /** First sight of the preview: a new project has no cover yet, so the seek saves one. */
    void initTimeLinePlay() {
        surfaceInitialized = true;
        needSaveCover = true;
        EditorSession.getInstance().getEditor().seekTimeLine(currentTime, new VideoClipsSeekCallback(this));
    }

    /** Saves the frame at time 0 as the cover again, the way a template's cover is saved. */
    void saveCover() {
        needSaveCover = false;
        needSaveTemplateCover = true;
        EditorSession.getInstance().getEditor().seekTimeLine(currentTime, new VideoClipsSeekCallback(this));
    }

    void exitLandscapeFullScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenControlView.screenMode = 1;
        stateViewModel.setControlsVisible(false);
    }

    void updateBackgroundColor(View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
    }

    void updatePlayState(boolean playing) {
        ((PreviewPlayCallback) playControlView.playControlListener).setPlaying(playing);
    }

    void showUndoRedoTips(boolean isUndo, String action, String actionName) {
        toastHelper.showToast(activity, action + actionName, 700);
        timelineViewModel.refreshTimeline();
    }
}
