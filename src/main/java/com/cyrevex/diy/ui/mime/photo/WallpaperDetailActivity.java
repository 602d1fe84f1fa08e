/*
 * Shows one wallpaper record, loaded from the local wallpaper database by the integer id in the
 * launch intent, and saves its image to the photo album on request. initView reads the id,
 * onResume looks up the record and binds it to the layout, and one shared click handler routes the
 * back and download taps. A download first asks for storage write permission, then fetches the
 * image file through Glide, stores it as a PNG and closes the screen whether or not the fetch
 * succeeded.
 */
package com.cyrevex.diy.ui.mime.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cyrevex.diy.R;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.databinding.ActivityWallpaperDetailBinding;
import com.cyrevex.diy.db.WallpaperDatabase;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.File;
import java.util.List;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {
    /**
     * Extra key used by both the launcher method and initView, so the id sent is the id read.
     */
    private static final String INTENT_KEY_WALLPAPERINFO_ID = "INTENT_KEY_WALLPAPERINFO_ID";

    private WallpaperInfo mWallpaperInfo;
    /**
     * Stays -1 when the intent carries no id, because -1 is the default given to getIntExtra.
     */
    private int mWallpaperInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        mWallpaperInfoId = getIntent().getIntExtra(INTENT_KEY_WALLPAPERINFO_ID, -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is looked up again on every resume, so the binding matches the database each
        // time the screen returns to the foreground; this needs mWallpaperInfoId to have been set
        // by initView first.
        mWallpaperInfo = WallpaperDatabase.getInstance(mContext).getWallpaperInfoDao().getWallpaperInfosById(mWallpaperInfoId);
        binding.setWallpaperInfo(mWallpaperInfo);
    }

    @Override
    public void bindEvent() {
        // One listener is handed to the binding; the layout decides which views call it, and
        // onClickCallback tells them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // 回退按钮
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        }

        // 下载按钮
        if (v.getId() == R.id.tv_download) {
            // The download starts only from onGranted, so nothing is written before the storage
            // permission is held.
            XXPermissions.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            downLoadImg();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            // When the user has chosen never to be asked again, no dialog can be
                            // shown, so the app's permission settings page is opened instead.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授权限");
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.showShort("获取权限失败");
                            }
                        }
                    });
        }
    }


    private void downLoadImg() {
        showLoadingDialog();
        // downloadOnly with preload fetches the image as a file without showing it in any view;
        // the listener below receives the result or the error.
        Glide.with(mContext).downloadOnly()
                .load(mWallpaperInfo.getUrl())
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        ToastUtils.showShort("下载图片失败");
                        // The screen finishes on failure as well as on success, so each download
                        // attempt closes it.
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // 下载至相册
                        File saved = ImageUtils.save2Album(ImageUtils.getBitmap(resource), Bitmap.CompressFormat.PNG);
                        // The downloaded file is decoded to a Bitmap and recompressed as PNG;
                        // save2Album returns null when writing fails, which picks the failure
                        // toast.
                        ToastUtils.showLong(saved == null ? "图片保存失败" : "图片已保存到相册");
                        hideLoadingDialog();
                        finish();
                        // Returning false lets Glide go on to notify the target in the usual way.
                        return false;
                    }
                }).preload();
    }

    /**
     * Callers pass the database id of the wallpaper to display; it travels as the single intent
     * extra.
     */
    public static void goWallpaperDetailActivity(Context context, int wallpaperInfoId) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class);
        intent.putExtra(INTENT_KEY_WALLPAPERINFO_ID, wallpaperInfoId);
        context.startActivity(intent);
    }
}
