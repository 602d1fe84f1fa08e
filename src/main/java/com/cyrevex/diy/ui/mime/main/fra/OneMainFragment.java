/*
 * Home tab: a two-column grid of wallpaper categories loaded through TabTwoViewModel, plus two
 * entry buttons. One button asks for storage and camera access before opening the image picker;
 * the other requests media permissions before launching the video editor. initView builds the grid
 * and picks the permission set by SDK level. onResume loads categories only while the adapter is
 * empty and feeds each emitted list into the adapter. Tapping a category opens the wallpaper list
 * for that category title.
 */
package com.cyrevex.diy.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.cyrevex.diy.R;
import com.cyrevex.diy.common.VtbConstants;
import com.cyrevex.diy.databinding.FraMainOneBinding;
import com.cyrevex.diy.ui.adapter.RecyclerModelAdapter;
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;
import com.cyrevex.diy.ui.base.adapter.BaseRecyclerAdapter;
import com.cyrevex.diy.ui.mime.photo.WallpaperClassesActivity;
import com.cyrevex.diy.utils.ImagePicker;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<SimpleRecycleItemModel> {
    /**
     * Obtained through a provider scoped to this fragment, so it survives configuration changes
     * while the fragment lives.
     */
    private TabTwoViewModel tabTwoViewModel;
    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    private RecyclerModelAdapter<SimpleRecycleItemModel> simpleRecycleItemModelRecyclerModelAdapter;
    private ViewModelProvider viewModelProvider;

    /**
     * Filled in initView and passed to the video editor permission request in onClickCallback.
     */
    private String[] permissions = null;

    @Override
    public void initView() {
        // The provider is created once and reused if initView runs again.
        if (ObjectUtils.isEmpty(viewModelProvider)){
            viewModelProvider = new ViewModelProvider(this);
        }
        tabTwoViewModel = viewModelProvider.get(TabTwoViewModel.class);
        // Two columns: adapter positions 0, 2, 4 fall in the left column and 1, 3, 5 in the right,
        // which the decoration below relies on.
        binding.rvOneBottomShow.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        simpleRecycleItemModelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        simpleRecycleItemModelRecyclerModelAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvOneBottomShow.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing is derived from 28dp. At density 2 that is 56px, giving top and bottom
                // of 56/9 = 6px. A left item gets left 56 and right 14, and a right item gets left
                // 14 and right 56. The wide gaps sit at the screen edges and neighbouring items
                // are 14 + 14 = 28px apart.
                int divideWidth = ConvertUtils.dp2px(28);
                outRect.bottom = outRect.top = divideWidth / 9;
                // Position parity chooses the column. A position of -1 (view not bound to an
                // adapter) matches neither branch, because -1 % 2 is -1 in Java, so only top and
                // bottom are set.
                if (parent.getChildAdapterPosition(view) % 2 == 0){
                    outRect.left = divideWidth;
                    outRect.right = divideWidth / 4 ;
                }
                else if (parent.getChildAdapterPosition(view)  % 2 == 1){
                    outRect.left = divideWidth / 4;
                    outRect.right = divideWidth;
                }
            }
        });
        binding.rvOneBottomShow.setAdapter(simpleRecycleItemModelRecyclerModelAdapter);

        // Above Android 10, storage access is requested as the all-files permission; on 10 and
        // below the legacy read and write permissions are used, with camera and microphone in both
        // cases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                // The explanation dialog comes first; permissions are requested only after the
                // user confirms.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "当前功能需要使用相机和读取相册照片,点击确定获取相机和文件读取权限", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissions.with(mContext).permission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        ).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The picker opens only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (all) {
                                    ImagePicker.getImagesPath(mContext, 1, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.imageView2:
                // Uses the SDK-dependent permissions array chosen in initView, so initView must
                // have run before this click.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            MediaApplication.getInstance().launchEditorActivity(mContext, null);
                            // The export callback is registered right after launching the editor,
                            // using the shared instance held in VtbConstants.
                            MediaApplication.getInstance().setOnMediaExportCallBack(VtbConstants.callBack);
                        }
                    }
                }, permissions);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is loaded only while the adapter holds no items, so returning to the tab with
        // categories already shown skips the database read. An empty result leaves the adapter
        // empty and triggers another load on the next resume.
        if (simpleRecycleItemModelRecyclerModelAdapter.getItemCount() <= 0) {
            tabTwoViewModel.initData();
            tabTwoViewModel.tabClasses.observe(this, simpleRecycleItemModels -> {
                // Replaces the adapter contents with the whole list, then toggles the empty-state
                // text from the list size.
                simpleRecycleItemModelRecyclerModelAdapter.addAllAndClear(simpleRecycleItemModels);
                if (simpleRecycleItemModels.size() <= 0){
                    binding.tvIsNull.setVisibility(View.VISIBLE);
                }else {
                    binding.tvIsNull.setVisibility(View.GONE);
                }
            });
        }
        // Reports the first tab view on every resume, whether or not data was loaded.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void onItemClick(View v, int position, SimpleRecycleItemModel simpleRecycleItemModel) {
        // The category title is the only value the wallpaper list screen receives to pick its
        // content.
        WallpaperClassesActivity.goWallpaperClassesActivity(mContext, simpleRecycleItemModel.getTitle());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
    /**
     * Registered as a field initializer so it is created during construction, before the fragment
     * is created, as the activity result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });
}
