// Stand-in for the video editor UI kit's canvas background panel: its material list (the cloud's first page of the canvas category), the frame shown behind (the selected clip's cover over the playhead's frame) on the applied canvas colour, and the state its listeners and callbacks use.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsDownLoadUrlResp;
import com.huawei.hms.videoeditor.ui.R;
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
    final MaterialsPresenter downloader = new MaterialsPresenter(this, materialAdapter);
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
        mainBg.setAdjustViewBounds(true);
        beautyBg = new View(context);
        cutoutBg = new View(context);
        tvNoMask = new TextView(context);
        materialsList.add(new MaterialsCutContent(categoryType + "_0", getString(R.string.none), null, ""));
        materialAdapter.setOnItemClickListener(new CanvasSelectionListener(this));
        touchListeners.add(new ActivityTouchListener(this));
        downloader.pageResult.observe(this, contents -> {
            materialsList.addAll(contents);
            materialAdapter.notifyDataSetChanged();
        });
        downloader.applied.observe(this, canvas -> mainBg.setBackgroundColor(Color.parseColor(canvas.optString("background"))));
        downloader.loadCategory(categoryType, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HuaweiVideoEditor editor = editViewModel.getEditor();
        editor.getBitmapAtSelectedTime(editViewModel.getTimeLine().getCurrentTime(), new ImageBitmapCallback(this));
        if (editViewModel.getSelectedAsset() instanceof HVEImageAsset) {
            ((HVEImageAsset) editViewModel.getSelectedAsset()).getFirstFrame(editor.getRenderManager().getWidth(),
                    editor.getRenderManager().getHeight(), new CoverBitmapListener(this));
        }
        return panel(listView(materialAdapter, new CanvasScrollListener(this)), mainBg, beautyBg, cutoutBg, tvNoMask);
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
        downloader.downloadUrl = resp.getDownloadUrl();
        downloader.downloadMaterial(previousPosition, position, index, content);
    }
}
