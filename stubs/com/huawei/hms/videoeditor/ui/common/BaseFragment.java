// Stand-in for the video editor UI kit's panel base: inflates the panel and calls the hooks of both panel styles.
package com.huawei.hms.videoeditor.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class BaseFragment extends Fragment {
    public FragmentActivity activity;
    public Context context;
    public TimelineViewModel timelineViewModel;
    public EditViewModel editViewModel;
    protected int backgroundColor;
    protected long totalDuration;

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
