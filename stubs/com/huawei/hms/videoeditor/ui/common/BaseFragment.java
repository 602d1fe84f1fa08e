// Stand-in for the video editor UI kit's panel base: inflates the panel (or lays out the stand-in panels' views) and calls the hooks of both panel styles.
package com.huawei.hms.videoeditor.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {
    public FragmentActivity activity;
    public Context context;
    public TimelineViewModel timelineViewModel;
    public EditViewModel editViewModel;
    protected int backgroundColor;
    protected long totalDuration;
    /** Told by the editor screen of the touches on it while this panel shows. */
    public final List<VideoClipsActivity.OnTouchDispatchListener> touchListeners = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        timelineViewModel = provider.get(TimelineViewModel.class);
        editViewModel = provider.get(EditViewModel.class);
        if (EditorSession.getInstance().getTimeLine() != null) {
            totalDuration = EditorSession.getInstance().getTimeLine().getDuration();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getContentViewId() != 0 ? getContentViewId() : getLayoutId();
        if (layout == 0) {
            return null;
        }
        View view = inflater.inflate(layout, container, false);
        if (backgroundColor != 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        bindViews(view);
        initObject();
        initData();
        initWaveTrack();
        initEvent();
        initListeners();
        initObserver();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    /** The given views one under another, each only as high as its own content. */
    protected LinearLayout panel(View... views) {
        LinearLayout panel = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        };
        panel.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            panel.addView(view);
        }
        return panel;
    }

    /** A row of the adapter's items, told of its scrolls. */
    protected RecyclerView listView(RecyclerView.Adapter<?> adapter, RecyclerView.OnScrollListener scrollListener) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        if (scrollListener != null) {
            list.addOnScrollListener(scrollListener);
        }
        return list;
    }

    protected int getContentViewId() {
        return 0;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutMode() {
        return 0;
    }

    protected int getPanelType() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void bindViews(View view) {
    }

    protected void initObject() {
    }

    protected void initData() {
    }

    protected void initWaveTrack() {
    }

    protected void initEvent() {
    }

    protected void initListeners() {
    }

    protected void initObserver() {
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    public void hidePanel() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().hide(this).commit();
        }
    }

    /** Back on an open panel closes it. */
    public void onBackPressed() {
        onPanelClosed();
    }

    public void onPanelClosed() {
    }

    /** Popped off the menu stack: closes like Back. */
    public void onPopped() {
        onBackPressed();
    }

    protected void refreshLayout() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }
}
