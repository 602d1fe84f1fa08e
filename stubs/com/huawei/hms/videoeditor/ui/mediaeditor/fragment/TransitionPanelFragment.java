// Stand-in for the video editor UI kit's transition panel: its list, selection, paging and arrows.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransitionPanelFragment extends BaseFragment {
    final List<MaterialsCutContent> contentList = new ArrayList<>();
    final TransitionItemAdapter transitionAdapter = new TransitionItemAdapter(contentList);
    final MaterialsPresenter presenter = new MaterialsPresenter();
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
    }

    static void onDownloadUrlLoaded(TransitionPanelFragment fragment, MaterialsDownLoadUrlResp resp,
            MaterialsCutContent content, int previousPosition, int position) {
        fragment.transitionAdapter.addDownloadMaterial(content);
        fragment.presenter.downloadMaterial(previousPosition, position, content);
    }

    void applyTransition(MaterialsCutContent content, boolean toAll) {
        presenter.setSelectedContent(content);
    }

    void handleTouchOutside() {
        hidePanel();
    }
}
