// Stand-in for the video editor UI kit's transition panel: its list (the cloud's transition category, a page at a time), selection, paging and arrows; a touch outside it hides it.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransitionPanelFragment extends BaseFragment {
    final List<MaterialsCutContent> contentList = new ArrayList<>();
    final TransitionItemAdapter transitionAdapter = new TransitionItemAdapter(contentList);
    final MaterialsPresenter presenter = new MaterialsPresenter(this, transitionAdapter);
    final List<Object> loadMoreList = new ArrayList<>();
    View leftArrow;
    View rightArrow;
    int selectedPosition = -1;
    int lastSelected;
    int loadMoreIndex;
    int page;
    boolean hasMore;
    boolean eventReported;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leftArrow = new View(context);
        rightArrow = new View(context);
        contentList.add(new MaterialsCutContent("transition_0", getString(R.string.none), null, ""));
        transitionAdapter.setOnItemSelectListener(new TransitionItemListener(this));
        touchListeners.add(new TouchDispatchListener(this));
        presenter.pageResult.observe(this, contents -> {
            contentList.addAll(contents);
            hasMore = presenter.hasMore;
            transitionAdapter.notifyDataSetChanged();
        });
        loadMoreList.add("transition");
        presenter.loadMaterials(loadMoreList.get(loadMoreIndex), page);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return panel(leftArrow, listView(transitionAdapter, new TransitionScrollListener(this)), rightArrow);
    }

    /** Until the material is on the device the transition chosen before stays. */
    static void onDownloadUrlLoaded(TransitionPanelFragment fragment, MaterialsDownLoadUrlResp resp,
            MaterialsCutContent content, int previousPosition, int position) {
        fragment.transitionAdapter.addDownloadMaterial(content);
        fragment.presenter.downloadUrl = resp.getDownloadUrl();
        fragment.selectedPosition = previousPosition;
        fragment.transitionAdapter.setItemClickable(true);
        fragment.presenter.downloadMaterial(previousPosition, position, content);
    }

    void applyTransition(MaterialsCutContent content, boolean toAll) {
        presenter.setSelectedContent(content);
    }

    void handleTouchOutside() {
        hidePanel();
    }
}
