/*
 * Home screen hosting two fragments in a ViewPager2 kept in step with two bottom radio buttons,
 * plus a pick-and-crop image flow. initView builds parallel lists so index 0 is rbOne's page and
 * index 1 is rbMy's, wires paging and button listeners in both directions, and observes
 * MainViewModel's loading flag to show or hide a dialog. Each onResume asks the view model to
 * import wallpaper data. onActivityResult crops a picked image to a square PNG and then opens
 * DiyWallpaperActivity with the cropped file; two Back presses within two seconds exit the app.
 */
package com.cyrevex.diy.ui.mime.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.cyrevex.diy.R;
import com.cyrevex.diy.databinding.ActivityMainBinding;
import com.cyrevex.diy.ui.adapter.MainPager2Adapter;
import com.cyrevex.diy.ui.mime.main.fra.MyMainFragment;
import com.cyrevex.diy.ui.mime.main.fra.OneMainFragment;
import com.cyrevex.diy.ui.mime.photo.DiyWallpaperActivity;
import com.cyrevex.diy.utils.ImagePicker;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View {

    /**
     * Time in ms of the last Back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;
    private MainViewModel mainViewModel;
    private OneMainFragment oneFra;
    private MyMainFragment myFra;
    private ViewModelProvider viewModelProvider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void networkstateChange(boolean isConnectNetwork) {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        //把页面Fragment放到list集合中管理，对应底部按钮tab
        mFragmentList.add(oneFra);
        // Order matters: a fragment's index here must match its button's index in radiobuttons and
        // the setCurrentItem numbers in onCheckedChangeListener.
        mFragmentList.add(myFra);
        //把底部按钮的id的对象放到集合中，用来在滑动的时候，改变底部按钮的选中状态
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMy);

        //关联适配器和Viewpager2
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        //预加载全部页面
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(pager2Adapter);

        //需要注册页面改变监听事件，收到信号，切换对应标记位置的底部按钮
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes radiobuttons directly, so both lists must have the same length
                // and order.
                RadioButton radioButton = radiobuttons.get(position);
                //这里需要把radiobutton的监听事件置空，不然切换按钮状态时，会重复通知ViewPager2切换对应的界面显示
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        //注册底部按钮点击监听
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // The provider is created once; ViewModelProvider(this) scopes MainViewModel to this
        // activity, so the same instance survives configuration changes.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        mainViewModel = viewModelProvider.get(MainViewModel.class);
        // The loading flag is true while the wallpaper request runs and false once it ends, fails
        // or is skipped.
        mainViewModel.showLoadingDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    showLoadingDialog();
                } else {
                    hideLoadingDialog();
                }
            }
        });
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and relies on initView having set mainViewModel first; the view
        // model returns early once the import is done.
        mainViewModel.initWallpaperAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri resultUri;
        // Cancelled picks or crops come back with another result code and are ignored.
        if (resultCode == RESULT_OK) {
            Log.i("onActivityResult", "requestCode:" + requestCode);
            switch (requestCode) {
                // The request code the Matisse picker was started with; only the first picked
                // item is used.
                case ImagePicker.REQUEST_CODE_CHOOSE:
                    List<Uri> uris = Matisse.obtainResult(data);
                    // With no URI, or an empty first one, there is nothing to crop.
                    if (uris == null || uris.size() <= 0 || ObjectUtils.isEmpty(uris.get(0))) {
                        return;
                    }

                    UCrop uCrop;
                    try {
                        // Output goes to a new PNG in the cache dir named by the current millis,
                        // so repeated crops do not overwrite each other; the 1:1 ratio forces a
                        // square.
                        uCrop = UCrop.of(uris.get(0), Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".png"))).withAspectRatio(1, 1);
                        UCrop.Options options = new UCrop.Options();
                        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                        // The crop screen's result returns to this method under
                        // UCrop.REQUEST_CROP.
                        uCrop.withOptions(options).start(mContext);
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    }
                    break;

                case UCrop.REQUEST_CROP:
                    resultUri = UCrop.getOutput(data);
                    // DiyWallpaperActivity receives the cropped file's path rather than its URI.
                    File cropfile = UriUtils.uri2File(resultUri);
                    DiyWallpaperActivity.goDiyWallpaperActivity(mContext, cropfile.getPath());
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //两次返回键间隔2秒内退出应用
    @Override
    public void onBackPressed() {
        final long secondTime = System.currentTimeMillis();
        // Example: with firstTime 0, a press at 10000 gives 10000 > 2000, so it toasts and stores
        // 10000; a press at 11500 gives 1500 and exits; one at 12500 instead would toast again and
        // restart the window.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort(R.string.exitapp);
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Bottom buttons, in the same order as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls with isChecked false are ignored, so unchecking a button never moves the
            // pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };
}
