// Stand-in for the video editor UI kit's speed-curve panel: its list (none, custom, then the cloud's speed category a page at a time), selection and the curve applied to the selected video clip; a touch outside it hides it.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.curve.SpeedCurveManager;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.SpeedAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeneralSpeedFragment extends BaseFragment {
    final List<MaterialsCutContent> contentList = new ArrayList<>();
    final SpeedAdapter speedAdapter = new SpeedAdapter(contentList);
    final MaterialsPresenter presenter = new MaterialsPresenter(this, speedAdapter);
    final MaterialsPresenter contentLoader = presenter;
    View resetView;
    MaterialsCutContent selectedContent;
    String selectedPath;
    String curveName;
    List<SpeedCurveManager.Point> curves = new ArrayList<>();
    HVEAsset currentAsset;
    SpeedCurveManager.CurveInfo curveInfo;
    boolean canLoadMore;
    boolean prefetched;
    int selectedIndex;
    int pageNumber;
    long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetView = new View(context);
        currentAsset = editViewModel.getSelectedAsset() instanceof HVEVideoAsset ? editViewModel.getSelectedAsset() : null;
        contentList.add(new MaterialsCutContent("speed_0", getString(R.string.none), null, ""));
        contentList.add(new MaterialsCutContent("custom", getString(R.string.speed_custom), null, ""));
        speedAdapter.setSpeedPanelListener(new GeneralSpeedClickListener(this));
        touchListeners.add(new GeneralSpeedTouchListener(this));
        presenter.emptyMessage = getString(R.string.result_empty);
        presenter.searchResult.observe(this, new EmptyResultObserver(this));
        presenter.pageResult.observe(this, contents -> {
            selectedIndex = contentList.size();
            contentList.addAll(contents);
            canLoadMore = presenter.hasMore;
            refreshList();
        });
        presenter.loadCategory("speed", pageNumber);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return panel(listView(speedAdapter, new LoadMoreScrollListener(this)), resetView);
    }

    static void setLastClickTime(GeneralSpeedFragment fragment, long time) {
        fragment.lastClickTime = time;
    }

    /** The custom entry starts from a flat, normal-speed curve. */
    static void loadCustomCurve(GeneralSpeedFragment fragment) {
        fragment.curveName = "custom";
        fragment.curves = new ArrayList<>(Arrays.asList(new SpeedCurveManager.Point(0, 1), new SpeedCurveManager.Point(1, 1)));
    }

    /** The stand-in draws no curve. */
    void showCurve(String name, List<SpeedCurveManager.Point> points) {
    }

    void applyCurve(int position, HVEAsset asset, List<SpeedCurveManager.Point> oldPoints,
            List<SpeedCurveManager.Point> points, String name) {
        ((HVEVideoAsset) asset).setCurveInfo(new SpeedCurveManager.CurveInfo(name, points));
    }

    void refreshList() {
        speedAdapter.notifyDataSetChanged();
    }

    void handleDownloadUrl(MaterialsDownLoadUrlResp resp, MaterialsCutContent content, int previousPosition, int position,
            int index) {
        speedAdapter.setSelectedContent(content);
        presenter.downloadUrl = resp.getDownloadUrl();
        presenter.applyContent(previousPosition, position, index, content);
    }
}
