/*
 * Panel that lists the main lane clips in a horizontal row so they can be dragged into a new
 * order, and lets the selected clip be trimmed with a seek bar counted in tenths of a second.
 * initObject must create items, the adapter and the drag helper before initData fills the rows
 * from the timeline and initEvent wires the adapter. Selecting a row shows the seek bar sized from
 * that clip's length, and each progress change trims the asset and updates the labels. On back
 * press, the adapter's index order, with the tail clip appended again, is applied to the main lane
 * and the timeline is refreshed.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.MoveAdapter;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.common.utils.ScreenUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MoveItemTouchCallback;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel for reordering the main lane clips and trimming the selected clip.
 */
public class MoveFragment extends BaseFragment {
    /**
     * Rows for the adapter, created in initObject and handed to MoveAdapter.
     */
    ArrayList<MoveFragmentItem> items;

    private RecyclerView recyclerView;

    private ImageView confirmView;

    private TextView seekTimeView;

    private MySeekBar seekBar;

    private RelativeLayout seekBarLayout;

    /**
     * Adapter position of the clip being trimmed; onProgressChanged uses it to find the row and
     * the item to update.
     */
    private int selectedIndex = 0;

    MoveAdapter adapter;

    private HVEAsset selectedAsset;

    private int progress;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sorting;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv);
        confirmView = view.findViewById(R.id.confirm);
        seekTimeView = view.findViewById(R.id.seek_time);
        seekBar = view.findViewById(R.id.seekbar);
        // In right-to-left layouts the seek bar is mirrored horizontally.
        if (ScreenUtil.isRtl()) {
            seekBar.setScaleX(-1);
        } else {
            seekBar.setScaleX(1);
        }
        seekBarLayout = view.findViewById(R.id.seek_bar_layout);
    }

    @Override
    protected int getLayoutMode() {
        return 3;
    }

    @Override
    protected void initData() {
        List<HVEAsset> assets = timelineViewModel.getMainLaneAssets().getValue();
        // A null list leaves items empty.
        if (assets == null) {
            return;
        }

        for (int i = 0; i < assets.size(); i++) {

            HVEAsset hveAsset = assets.get(i);
            // The tail clip is not listed, and any clips after it are skipped as well.
            if (hveAsset.isTail()) {
                break;
            }
            // Milliseconds become seconds with one decimal place; for example, 12345 ms gives
            // 12.3.
            float durationSeconds = Float.parseFloat(String.valueOf(
                    MediaUtils.round(MediaUtils.divide(hveAsset.getDuration(), 1000.0), 1)));
            items.add(new MoveFragmentItem(hveAsset, durationSeconds, false, null));
            // Video and image assets get 60 dp first-frame thumbnails through different callbacks;
            // any asset that is not a video is cast to an image asset.
            if (hveAsset instanceof HVEVideoAsset) {
                ((HVEVideoAsset) hveAsset).getFirstFrame(ScreenUtil.dp2Px(60f), ScreenUtil.dp2Px(60f),
                        new MoveFragmentCoverCallback(MoveFragment.this));
            } else {
                ((HVEImageAsset) hveAsset).getFirstFrame(ScreenUtil.dp2Px(60f), ScreenUtil.dp2Px(60f),
                        new CoverBitmapCallback(MoveFragment.this));
            }

        }

    }

    @Override
    protected void initEvent() {

        confirmView.setOnClickListener(new com.huawei.hms.videoeditor.ui.support.SafeClickListener(view -> {
            onConfirmClick(view);
        }));
        seekBar.setOnProgressChangedListener(progress -> {
            onProgressChanged(progress);
        });
        seekBar.setcTouchListener(visible -> {
            updateTimeLabel(visible);

        });
        adapter.setOnItemSelectedListener((position, isSelected, list) -> {
            onItemSelected(position, isSelected, list);
        });
    }

    /**
     * The asset is read from items while the selected flags are set on the list passed in, so
     * selectPosition must be valid for both.
     */
    private void onItemSelected(int selectPosition, boolean isSelected, List<MoveFragmentItem> list) {
        selectedIndex = selectPosition;
        selectedAsset = items.get(selectPosition).asset;

        for (int i = 0; i < list.size(); i++) {
            if (i == selectPosition) {
                list.get(i).selected = true;
            } else {
                list.get(i).selected = false;
            }
        }

        adapter.notifyDataSetChanged();

        if (isSelected) {
            seekBarLayout.setVisibility(View.VISIBLE);
            float time = list.get(selectPosition).durationSeconds;

            // Progress counts tenths of a second. A clip over 10 s gets a maximum equal to its
            // full length (12.3 s gives 123), while a shorter one keeps a maximum of 100, or 10 s.
            // Either way the bar starts at the clip's current length.
            if (time > 10) {
                seekBar.setMaxProgress((int) (10 * time));
                seekBar.setProgress((int) (10 * time));
                seekTimeView.setText(getResources().getQuantityString(
                        R.plurals.seconds_time, (int) time, time));
            } else {
                seekBar.setMaxProgress(100);
                seekBar.setProgress((int) (10 * time));
                seekTimeView.setText(getResources().getQuantityString(
                        R.plurals.seconds_time, (int) time, time));
            }

        } else {
            seekBarLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * While visible, the seek bar value is shown on the timeline in seconds (progress 37 gives
     * 3.7s); otherwise the text is cleared.
     */
    private void updateTimeLabel(boolean visible) {
        String time;
        if (visible) {
            time = seekBar.getProgress() / 10f + "s";
        } else {
            time = "";
        }
        timelineViewModel.setSeekTimeText(time);
    }

    private void onProgressChanged(int progress) {
        this.progress = progress;

        // Progress is in tenths of a second, so 45 becomes 4.5, and the integer part picks the
        // plural form.
        float value = (float) progress / 10;

        seekTimeView.setText(getResources().getQuantityString(R.plurals.seconds_time, progress / 10, value));
        timelineViewModel.setSeekTimeText(getResources().getQuantityString(R.plurals.seconds_time, progress / 10, value));

        // The row may be off screen; in that case only the model and the timeline change here.
        RecyclerView.ViewHolder viewHolder =
                recyclerView.findViewHolderForAdapterPosition(selectedIndex);
        if (viewHolder != null) {
            TextView text = viewHolder.itemView.findViewById(R.id.vedio_time);
            text.setText(getResources().getQuantityString(R.plurals.seconds_time, this.progress / 10, this.progress / 10f));
        }

        // Trims by the difference between the current and the new length; for example, 8000 ms cut
        // to 4.5 s trims 3500 ms.
        timelineViewModel.trimAsset(selectedAsset, (long) (selectedAsset.getDuration() - value * 1000f), 1);

        // The stored length is updated so later labels match the trimmed clip.
        MoveFragmentItem item = items.get(selectedIndex);
        item.durationSeconds = value;
        items.set(selectedIndex, item);

        adapter.notifyItemChanged(selectedIndex);
    }

    private void onConfirmClick(View view) {
        activity.onBackPressed();
    }

    @Override
    protected void initObserver() {

    }

    @Override
    public void onBackPressed() {
        // A back press before initObject has created the adapter changes nothing.
        if (adapter == null) {
            return;
        }
        // The adapter's index list gives the new clip order. The tail clip was left out of the
        // panel, so its index is appended whenever the lane ends with one.
        List<Integer> list = adapter.getIndexList();
        HVEAsset lastAsset = timelineViewModel.getMainLane().getAssets()
                .get(timelineViewModel.getMainLane().getAssets().size() - 1);
        if (lastAsset.isTail()) {
            list.add(lastAsset.getIndex());
        }
        timelineViewModel.getMainLane().moveAssetIndex(list);
        timelineViewModel.refreshTimeline();
        timelineViewModel.setCurrentTime(timelineViewModel.getCurrentTime());
    }

    @Override
    protected void initObject() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        adapter = new MoveAdapter(context.getApplicationContext(), items);
        recyclerView.setAdapter(adapter);
        // MoveItemTouchCallback on the adapter lets the rows be reordered by dragging.
        ItemTouchHelper.Callback callback = new MoveItemTouchCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);

        // Seek bar defaults in tenths of a second: at least 0.1 s and up to 10 s.
        seekBar.setMinProgress(1);
        seekBar.setMaxProgress(100);
        seekBar.setAnchorProgress(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
    }

    /**
     * Row model for one clip: its asset, its length in seconds with one decimal, a thumbnail and
     * whether it is selected.
     */
    public static class MoveFragmentItem {
        public HVEAsset asset;
        public float durationSeconds;
        public Bitmap thumbnail;
        public boolean selected = false;

        MoveFragmentItem(HVEAsset asset, float durationSeconds, boolean selected, MoveFragmentCoverCallback coverBitmapCallback) {
            this.asset = asset;
            this.durationSeconds = durationSeconds;
            this.selected = selected;
        }
    }
}
