// Stand-in for the video editor UI kit's canvas background panel: the state its listeners and callbacks use.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasAdapter;

import java.util.ArrayList;
import java.util.List;

public class CanvasBackgroundFragment extends BaseFragment {
    static String categoryType = "canvas";
    static Bitmap colorMaskPreviewBitmap;
    static String colorMaskImagePath;
    static String assetPath;
    final List<MaterialsCutContent> materialsList = new ArrayList<>();
    final CanvasAdapter<MaterialsCutContent> materialAdapter = new CanvasAdapter<>(materialsList);
    final CanvasAdapter<Integer> canvasColorAdapter = new CanvasAdapter<>(new ArrayList<>());
    final CanvasAdapter<Integer> beautyAdapter = new CanvasAdapter<>(new ArrayList<>());
    final MaterialsPresenter downloader = new MaterialsPresenter();
    boolean materialDownloadPrefetched;
    boolean isMaskCategorySelected;
    boolean isCutoutCategorySelected;
    long lastSelectTime;
    int currentDownloadPosition;
    int colorMaskApply;
    int pageNumber;
    String maskId;
    ImageView mainBg;
    View beautyBg;
    View cutoutBg;
    TextView tvNoMask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBg = new ImageView(context);
        beautyBg = new View(context);
        cutoutBg = new View(context);
        tvNoMask = new TextView(context);
    }

    static void applyAssetPath(String path) {
        assetPath = path;
    }

    void dismissPanels() {
        beautyBg.setVisibility(View.INVISIBLE);
        cutoutBg.setVisibility(View.INVISIBLE);
    }

    void clearPreview() {
        mainBg.setImageBitmap(null);
    }

    void showCoverBitmap(Bitmap bitmap) {
        mainBg.setImageBitmap(bitmap);
    }

    void handleDownloadUrl(MaterialsDownLoadUrlResp resp, MaterialsCutContent content, int previousPosition, int position,
            int index) {
        materialAdapter.addDownloadMaterial(content);
        downloader.downloadMaterial(previousPosition, position, index, content);
    }
}
