/*
 * Panel for placing and removing footprint markers on the selected audio asset's wave track, kept
 * in step with the editor playhead. initWaveTrack builds the track view and stores the asset's
 * start, duration and current time. initListeners then wires the scroll view and the view model's
 * time and scale LiveData. User scrolling turns the scroll offset into timeline time and seeks.
 * During playback, time changes scroll the track instead, so each direction works only in one
 * playback state. onCurrentTimeChanged decides whether the playhead sits on an existing footprint,
 * and that sets whether the button adds or removes one.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MLTimelineView;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.MainHorizontalScrollView;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.view.WaveTrackWithFootPrintsView;
import com.huawei.hms.videoeditor.ui.util.SingleClickListener;

import java.util.List;

public class FootPrintingPanelFragment extends BaseFragment implements View.OnTouchListener {
    private ImageView confirmButton;
    private TextView titleText;
    private LinearLayout footPrintButton;
    private TextView footPrintText;
    private ImageView footPrintIcon;
    MLTimelineView timelineView;
    MainHorizontalScrollView scrollView;
    /**
     * Read again from the preview fragment before each scroll-or-seek decision, instead of being
     * trusted from an earlier read.
     */
    volatile boolean playing;
    private FrameLayout footPrintContainer;
    private WaveTrackWithFootPrintsView waveTrackView;
    /**
     * Scroll offset as a fraction of the timeline width. It is kept so the same relative spot can
     * be restored when zoom changes the width.
     */
    private double scrollRatio = 0;
    private boolean footPrintChecked = false;
    /**
     * -1 means no footprint is selected; onFootPrintClick checks for this before removing.
     */
    private float selectedFootPrint = -1;
    /**
     * Last handled playhead position; a repeat of the same value skips the footprint scan.
     */
    private float lastPosition = -1;
    private int screenWidth = 0;
    private long startDuration = 0;
    private long currentPosition = 0;
    private float currentTimeOffset;
    private long assetDuration = 0;
    /**
     * Replaced by the view model's instance in initWaveTrack when an asset exists; initListeners
     * observes whatever instance the field holds when it runs.
     */
    private MutableLiveData<Long> currentTimeLiveData = new MutableLiveData<>();

    @Override
    protected int getPanelType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_panel_footprint;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch for the scroll view's own handling.
        return false;
    }

    @Override
    protected void initWaveTrack() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Offsets the track by half the screen width minus the pixel size of 18dp, so its start
        // lines up near the centre of the screen.
        layoutParams.setMarginStart(ScreenUtil.getScreenWidth(activity) / 2 - ScreenUtil.dp2Px(18f));
        footPrintContainer.setLayoutParams(layoutParams);
        titleText.setText(R.string.edit_item8_0_10);
        timelineView = ((VideoClipsActivity) activity).getTimelineView();
        waveTrackView = new WaveTrackWithFootPrintsView(activity, editViewModel);
        HVEAsset asset = editViewModel.getSelectedAsset();
        // With no selected asset the track view is never added, and the start, duration and offset
        // fields keep their defaults.
        if (asset != null) {
            waveTrackView.setViewUUID(asset.getUuid());
            waveTrackView.setWaveAsset(asset);
            footPrintContainer.addView(waveTrackView);
            startDuration = waveTrackView.getStartDuration();
            assetDuration = asset.getDuration();
            currentTimeOffset = waveTrackView.getCurrentTime();
            currentTimeLiveData = editViewModel.getCurrentTime();
            SmartLog.i("janedoeX", asset.hashCode() + "      " + asset.getUuid());
        }
        if (null == scrollView) {
            return;
        }
        // Under right-to-left layout the scroll view is mirrored, so the timeline still runs left
        // to right.
        if (ScreenUtil.isRtl()) {
            scrollView.setScaleX(-1);
        } else {
            scrollView.setScaleX(1);
        }
    }

    @Override
    protected void onShow() {
    }

    @Override
    protected void onHide() {
    }

    @Override
    public void onPanelClosed() {
        // Undoes the setFootPrintEditing(true) made in initListeners.
        editViewModel.setFootPrintEditing(false);
        exitPanel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        backgroundColor = R.color.color_20;
        super.onCreate(savedInstanceState);
        screenWidth = ScreenUtil.getScreenWidth(activity);
    }

    @Override
    public void onDetach() {
        // Later LiveData callbacks check this field for null before using the track view.
        waveTrackView = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waveTrackView.getAsset() == null) {
            return;
        }
        // Offset inside the asset. Example: current time 5000 with asset start 2000 gives 3000; if
        // assetDuration is 2500 the playhead is past the asset and the panel closes.
        long time = (long) currentTimeOffset - waveTrackView.getAsset().getStartTime();
        if (time >= this.assetDuration) {
            exitPanel();
            return;
        }
        // Maps the offset to pixels in proportion: 3000 on a 6000 px timeline that lasts 12000
        // gives scrollX 1500.
        int scrollX = (int) (time * timelineView.getTimeLineWidth() / timelineView.getDuration());
        // The restore is posted with a 100 ms delay rather than applied at once.
        scrollView.postDelayed(new ScrollRestoreRunnable(this, scrollX), 100L);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initListeners() {
        this.confirmButton.setOnClickListener(new SingleClickListener((View v) -> onConfirmClick(v)));
        this.footPrintButton.setOnClickListener(new SingleClickListener((View v) -> onFootPrintClick(v)));
        editViewModel.getScaleLevel().observe(getViewLifecycleOwner(), this::onScaleLevelChanged);
        editViewModel.getScaleFactor().observe(getViewLifecycleOwner(), this::onScaleFactorChanged);
        // The editing flag is set here and cleared again in onPanelClosed.
        editViewModel.setFootPrintEditing(true);
        currentTimeLiveData.observe(getViewLifecycleOwner(), this::onCurrentTimeChanged);
        SmartLog.i("mCurrentTime", editViewModel.getCurrentTime() + "");
        scrollView.setTouchDownCallback(new FootPrintTouchDownCallback(this));
        scrollView.setCallback((int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // Stops child views from taking focus inside the scroll view.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        scrollView.setOnTouchListener(this);
        scrollView.setScaleCallback(new FootPrintScaleCallback(this));
        scrollView.setOnScrollChangedListener(new FootScrollListener(this));
        scrollView.setOnScrollStopListener(new ScrollStopListener(this));
    }

    /**
     * Runs on every playhead change. It updates the track's time, follows playback, and works out
     * whether a footprint lies under the playhead.
     */
    private void onCurrentTimeChanged(Long time) {
        currentTimeOffset = time;
        if (waveTrackView != null) {
            waveTrackView.setCurrentTime(time);
        }
        if (waveTrackView != null) {
            // Playhead position in the asset's own time: timeline time minus the start, plus the
            // asset's in-point.
            long currentTime = (time - startDuration) + waveTrackView.getTimeInPoint();
            currentPosition = currentTime;
            if (MediaUtils.isEqual(lastPosition, currentTime)) {
                return;
            }
            EditPreviewFragment previewFragment = editViewModel.getEditPreviewFragment();
            playing = previewFragment != null && editViewModel.getEditPreviewFragment().isPlaying();
            if (playing) {
                // The track scrolls to the playhead only during playback. When the user scrolls,
                // onScrollChanged drives the time instead, so the two paths do not keep triggering
                // each other.
                scrollToPlayhead(time);
            }
            lastPosition = (float) currentPosition;
            footPrintChecked = false;
            List<Float> footPrintList = ((HVEAudioAsset) waveTrackView.getAsset()).getFootPrintList();
            if (footPrintList.size() > 0) {
                for (int index = 0; index < footPrintList.size(); index++) {
                    // A footprint counts as under the playhead when their pixel positions, after
                    // the track's startX offset, differ by less than 10 either way. The loop does
                    // not stop at a match, so the last match in the list wins.
                    if (waveTrackView.getPositionByTime(time) - waveTrackView.getPositionByTime(footPrintList.get(index) - waveTrackView.getTimeInPoint()) - waveTrackView.getStartX() < 10f
                            && (waveTrackView.getPositionByTime(time) - waveTrackView.getPositionByTime(footPrintList.get(index) - waveTrackView.getTimeInPoint()) - waveTrackView.getStartX() > -10f)) {
                        footPrintChecked = true;
                        selectedFootPrint = (footPrintList.get(index));
                        waveTrackView.setFootPrintChecked(footPrintList.get(index));
                    }
                }
            }
            if (footPrintChecked) {
                footPrintText.setText(R.string.edit_item8_0_12);
                footPrintIcon.setImageResource(R.drawable.icon_add_minifu);
            } else {
                // With no match, both the selection and the track's highlight are cleared, and the
                // button goes back to its add state.
                selectedFootPrint = -1;
                waveTrackView.setFootPrintChecked(null);
                footPrintText.setText(R.string.edit_item8_0_11);
                footPrintIcon.setImageResource(R.drawable.icon_add_mini);
            }
        } else {
            // Without a track view there is no start or in-point to adjust by, so the raw time is
            // kept.
            currentPosition = time;
        }
    }

    private void onConfirmClick(View v) {
        this.activity.onBackPressed();
    }

    /**
     * Works as a toggle: it removes the footprint under the playhead if one is selected, and
     * otherwise adds one at the playhead.
     */
    private void onFootPrintClick(View v) {
        if (footPrintChecked) {
            if (selectedFootPrint != -1) {
                waveTrackView.removeFootPrint(selectedFootPrint);
                // The track is refreshed after each change so the marker shows up or disappears.
                editViewModel.refreshTrack();
                selectedFootPrint = -1;
                footPrintChecked = false;
                footPrintText.setText(R.string.edit_item8_0_11);
                footPrintIcon.setImageResource(R.drawable.icon_add_mini);
            }
        } else {
            int[] location = new int[2];
            waveTrackView.getLocationOnScreen(location);
            int halfScreenWidth = screenWidth / 2;
            int trackScreenX = location[0];
            int trackStart = waveTrackView.trackStart;
            waveTrackView.getMinLengthByTime();
            HVEAsset asset = editViewModel.getSelectedAsset();
            if (asset != null && asset.getType() == HVEAsset.HVEAssetType.AUDIO) {
                ((HVEAudioAsset) asset).getSpeed();
            }
            // The new footprint's position is the playhead's offset from the asset start.
            waveTrackView.addFootPrint((float) waveTrackView.getCurrentTime() - waveTrackView.getAsset().getStartTime());
            editViewModel.refreshTrack();
            // Stored with the in-point added, the same scale onCurrentTimeChanged gets after
            // subtracting the in-point from list values.
            selectedFootPrint = (float) waveTrackView.getCurrentTime() - (waveTrackView.getAsset().getStartTime() - waveTrackView.getTimeInPoint());
            footPrintChecked = true;
            footPrintText.setText(R.string.edit_item8_0_12);
            footPrintIcon.setImageResource(R.drawable.icon_add_minifu);
        }
    }

    @Override
    protected void bindViews(View view) {
        this.titleText = view.findViewById(R.id.tv_title);
        this.confirmButton = view.findViewById(R.id.iv_certain);
        this.footPrintButton = view.findViewById(R.id.ll_footprint);
        this.footPrintText = view.findViewById(R.id.tv_footprint);
        this.footPrintIcon = view.findViewById(R.id.iv_footprint);
        this.scrollView = view.findViewById(R.id.mainLayout);
        this.footPrintContainer = view.findViewById(R.id.llLayout);
    }

    private void onScaleLevelChanged(Integer level) {
        // Keeps the same relative spot after a zoom: a ratio of 0.25 on a new 8000 px width
        // scrolls to 2000.
        scrollView.smoothScrollTo((int) (timelineView.getTimeLineWidth() * scrollRatio), 0);
        if (waveTrackView != null) {
            waveTrackView.setScaleLevel(level);
        }
    }

    private void onScaleFactorChanged(Double factor) {
        scrollView.smoothScrollTo((int) (timelineView.getTimeLineWidth() * scrollRatio), 0);
        if (waveTrackView != null) {
            waveTrackView.setScaleFactor(factor);
        }
    }

    /**
     * Turns a scroll offset into a seek, or into a time report while playing.
     */
    private void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        scrollRatio = ((double) scrollX / timelineView.getTimeLineWidth());
        float scrollFraction = (float) scrollX / timelineView.getTimeLineWidth();
        // Example: scrollX 1500 on a 6000 px width gives 0.25, and with totalDuration 12000 that
        // is 3000 past startDuration.
        long durationTo = (long) (totalDuration * scrollFraction);
        SmartLog.i("FootPrintingPanelFragment", "durationTo:" + durationTo);
        EditPreviewFragment previewFragment = editViewModel.getEditPreviewFragment();
        playing = previewFragment != null && editViewModel.getEditPreviewFragment().isPlaying();
        // Only scrolling while playback is stopped moves the playhead. During playback the track
        // view's current time is reported instead, so the scroll does not fight the player.
        if (!playing) {
            editViewModel.updateCurrentTime(startDuration + durationTo);
            if (activity != null) {
                ((VideoClipsActivity) activity).seekTimeLine(startDuration + durationTo);
            }
            editViewModel.setSeekTime(durationTo + startDuration);
        } else if (waveTrackView != null) {
            editViewModel.updateCurrentTime(waveTrackView.getCurrentTime());
        }
    }

    final void exitPanel() {
        ((VideoClipsActivity) activity).closeCurrentPanel();
    }

    /**
     * time is timeline time; offset counts from the asset start, in the same scale as onResume.
     */
    private void scrollToPlayhead(long time) {
        if (waveTrackView.getAsset() == null) {
            return;
        }
        long offset = time - waveTrackView.getAsset().getStartTime();
        // The panel closes once playback moves past the end of the asset.
        if (offset >= assetDuration) {
            exitPanel();
            return;
        }
        int scrollX = (int) ((offset * timelineView.getTimeLineWidth()) / timelineView.getDuration());
        // Scrolling is posted, and scrollToPosition checks playback again, because playback may
        // have stopped before the post runs.
        scrollView.post(() -> {
            this.scrollToPosition(scrollX);
        });
    }

    /**
     * Moves the track only if playback is still running when this posted call runs.
     */
    private void scrollToPosition(int scrollX) {
        EditPreviewFragment previewFragment = editViewModel.getEditPreviewFragment();
        playing = previewFragment != null && editViewModel.getEditPreviewFragment().isPlaying();
        if (playing) {
            scrollView.scrollTo(scrollX, 0);
        }
    }
}
