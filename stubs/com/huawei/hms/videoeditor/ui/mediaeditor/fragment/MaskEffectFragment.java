// Stand-in for the video editor UI kit's mask panel: its list (the cloud's mask category, a page at a time), selection, loading and error views; a touch outside it hides it.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.EditorSession;
import com.huawei.hms.videoeditor.ui.common.adapter.MaterialsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaskEffectFragment extends BaseFragment {
    static class LoadingView extends ProgressBar {
        LoadingView(Context context) {
            super(context);
            setIndeterminate(true);
        }

        void stopLoading() {
            setIndeterminate(false);
        }
    }

    final List<MaterialsCutContent> contentList = new ArrayList<>();
    final MaterialsAdapter maskAdapter = new MaterialsAdapter(contentList);
    final MaterialsPresenter presenter = new MaterialsPresenter(this, maskAdapter);
    final MaterialsPresenter resourceController = presenter;
    boolean hasMore;
    boolean preloaded;
    int selectedIndex;
    int page;
    LoadingView loadingView;
    View placeholderView;
    View errorView;
    View resetView;
    MaterialsCutContent selectedContent;
    String selectedPath;
    String selectedName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new LoadingView(context);
        placeholderView = new View(context);
        errorView = new View(context);
        resetView = new View(context);
        contentList.add(new MaterialsCutContent("mask_0", getString(R.string.none), null, ""));
        maskAdapter.setMaskItemAdapterListener(new MaskItemClickListener(this));
        touchListeners.add(new MaskEffectTouchListener(this));
        touchListeners.add(new MaskEffectHideListener(this));
        errorView.setVisibility(View.GONE);
        presenter.searchResult.observe(this, new MaskEffectSearchObserver(this));
        presenter.pageResult.observe(this, contents -> {
            selectedIndex = contentList.size();
            contentList.addAll(contents);
            hasMore = presenter.hasMore;
            maskAdapter.notifyDataSetChanged();
        });
        presenter.loadCategory("mask", page);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return panel(listView(maskAdapter, new MaskEffectScrollListener(this)), loadingView, placeholderView, errorView, resetView);
    }

    /** Stops the mask preview, which plays the timeline. */
    void stopMaskAction() {
        EditorSession.getInstance().getEditor().pauseTimeLine();
    }

    void showPreview(MaterialsCutContent content) {
        resourceController.setSelectedContent(content);
    }

    void onDownloadResult(MaterialsDownLoadUrlResp resp, MaterialsCutContent content, int previousIndex, int itemIndex,
            int position) {
        maskAdapter.setSelectedContent(content);
        presenter.downloadUrl = resp.getDownloadUrl();
        presenter.applyContent(previousIndex, itemIndex, position, content);
    }
}
