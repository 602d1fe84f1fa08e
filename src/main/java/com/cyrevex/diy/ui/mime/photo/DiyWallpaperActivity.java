/*
 * Lets the user lay decoration images over a chosen photo, save the composed view to the album,
 * and move on to the works screen. initView sets the photo as the editor's background and binds
 * the first of five resource sets. The radio buttons swap which set is bound, and the four image
 * buttons add entries 0 to 3 of the current set onto the editor. Saving first requests storage
 * permission, then captures the editor view as a JPEG. It then opens DiyWorksActivity with the
 * saved file's path and closes this screen.
 */
package com.cyrevex.diy.ui.mime.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cyrevex.diy.R;
import com.cyrevex.diy.common.VtbConstants;
import com.cyrevex.diy.databinding.ActivityDiyWallpaperBinding;
import com.cyrevex.diy.utils.BitmapUtil;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;

public class DiyWallpaperActivity extends BaseActivity<ActivityDiyWallpaperBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener {
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    private String mImgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_diy_wallpaper);
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        // The first set is the default, and checking radioBtnOne keeps the radio group in step
        // with it.
        binding.setDiyRes(VtbConstants.diyFaxingItemRes);
        binding.radioBtnOne.setChecked(true);
        // The photo is the view's background, while added images sit on top through addImage, so
        // both appear in the view captured at save time.
        binding.imageEditor.setBackground(ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(mImgPath)));


    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
            // Each button adds a fixed index of the currently bound set, so every set swapped in
            // below needs at least four entries, or an ArrayIndexOutOfBoundsException is thrown.
            // Example: with radioBtnTwo checked, iv_three adds diyTieZhiItemRes[2].
            case R.id.iv_one:
                binding.imageEditor.addImage(ImageUtils.getBitmap(binding.getDiyRes()[0]));
                break;
            case R.id.iv_two:
                binding.imageEditor.addImage(ImageUtils.getBitmap(binding.getDiyRes()[1]));
                break;
            case R.id.iv_three:
                binding.imageEditor.addImage(ImageUtils.getBitmap(binding.getDiyRes()[2]));
                break;
            case R.id.iv_four:
                binding.imageEditor.addImage(ImageUtils.getBitmap(binding.getDiyRes()[3]));
                break;
            case R.id.tv_title_right:
                XXPermissions.with(this)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // Called before the capture, so the saved image shows the editor
                                // in its cleared selection state.
                                binding.imageEditor.clearSelectState();
                                // The saved file is the rendered view, not the source image, so
                                // the output matches the view's size. save2Album returns null
                                // when the save fails, and the editor then stays open.
                                File file = ImageUtils.save2Album(BitmapUtil.loadBitmapFromView(binding.imageEditor), Bitmap.CompressFormat.JPEG);
                                if (file == null) {
                                    ToastUtils.showShort("作品保存失败");
                                    return;
                                }
                                // The saved path goes on to the works screen. finish then removes
                                // this editor, so going back from there does not return here.
                                DiyWorksActivity.goDiyWorksActivity(mContext, file.getPath());
                                ToastUtils.showShort("作品已保存到相册");
                                finish();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
//                                    跳转到系统的权限页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                }else {
                                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Starts this screen with the photo path under the key that initView reads.
     */
    public static void goDiyWallpaperActivity(Context mContext, String mPath){
        Intent intent = new Intent(mContext, DiyWallpaperActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, mPath);
        mContext.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Switching radio buttons also calls this for the button being unchecked. Only the checked
        // call rebinds, so each switch binds one set.
        if(isChecked){
            switch (buttonView.getId()) {
                case R.id.radioBtn_one:
                    binding.setDiyRes(VtbConstants.diyFaxingItemRes);
                    break;
                case R.id.radioBtn_two:
                    binding.setDiyRes(VtbConstants.diyTieZhiItemRes);
                    break;
                case R.id.radioBtn_three:
                    binding.setDiyRes(VtbConstants.diyTouShiItemRes);
                    break;
                case R.id.radioBtn_four:
                    binding.setDiyRes(VtbConstants.diyXiangKuangItemRes);
                    break;
                case R.id.radioBtn_five:
                    binding.setDiyRes(VtbConstants.diyXingZuoItemRes);
                    break;
            }
        }
    }
}
