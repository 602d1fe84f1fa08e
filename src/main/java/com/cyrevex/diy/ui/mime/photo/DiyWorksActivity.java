/*
 * Shows a saved image from a file path passed in the intent and lets the user share it. initView
 * opens the file and uses it as the view background. The same path is then used by the share
 * button. DiyWallpaperActivity saves the file before opening this screen, so the save button only
 * confirms with a toast.
 */
package com.cyrevex.diy.ui.mime.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.ActivityDiyWorksBinding;
import com.cyrevex.diy.utils.ShareUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class DiyWorksActivity extends BaseActivity<ActivityDiyWorksBinding, BasePresenter> {
    private static final String INTENT_KEY_IMG_BITMAP = "INTENT_KEY_IMG_BITMAP";
    private FileInputStream mInputStream;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_diy_works);
    }

    @Override
    public void initView() {

        // The value under this key is a file path, as goDiyWorksActivity stores it.
        path = getIntent().getStringExtra(INTENT_KEY_IMG_BITMAP);
        if (path!=null) {
            try {
                // A missing file leaves mInputStream null, so no background is set, but path stays
                // non-null and sharing is still attempted.
                mInputStream = new FileInputStream(path);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (mInputStream!=null) {
            // The stream is used once to decode the image and closed after.
            binding.imageEditorWork.setBackground(ImageUtils.bitmap2Drawable(ImageUtils.getBitmap(mInputStream)));
            CloseUtils.closeIOQuietly(mInputStream);
        }

    }

    @Override
    public void bindEvent() {
        // Click handling is wired here rather than in initView.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_title_back_work:
                onBackPressed();
                break;
            case R.id.iv_share_photo:
                // path is null only when the screen was started without the extra.
                if(path!=null) {
                    ShareUtils.shareFile(mContext, path);
                }else{
                    ToastUtils.showShort("分享文件出错");
                }
                break;
            case R.id.iv_save_photo:

                // No file is written here. The image at path was already saved by the screen that
                // launched this one.
                ToastUtils.showShort("作品已保存到相册");
                break;
        }
    }


    /**
     * Starts this screen with a saved file path under the key that initView reads.
     */
    public static void goDiyWorksActivity(Context mContext, String mPath) {
        Intent intent = new Intent(mContext, DiyWorksActivity.class);
        intent.putExtra(INTENT_KEY_IMG_BITMAP, mPath);

        mContext.startActivity(intent);
    }

}
