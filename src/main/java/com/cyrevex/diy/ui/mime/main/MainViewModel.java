/*
 * Imports the wallpaper list once and reports loading state to the home screen. initWallpaperAll
 * returns at once if a stored flag is set; otherwise it fetches JSON on an io thread, converts it
 * to WallpaperInfo objects, inserts them into WallpaperDatabase and sets the flag.
 * showLoadingDialog is true during the request and false after it ends or fails.
 */
package com.cyrevex.diy.ui.mime.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.common.OkhttpHeaderInterceptor;
import com.cyrevex.diy.db.WallpaperDatabase;
import com.cyrevex.diy.utils.SharedPreferencesFactory;
import com.brarefen.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MainViewModel extends AndroidViewModel{
    /**
     * Preferences key whose true value marks the import as done.
     */
    private static final String KEY_INITDATA = "KEY_INITDATA";

    private final ApiBaseWrapper apiBaseWrapper = new ApiBaseWrapper();

    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();


    public MainViewModel(Application application) {
        super(application);
    }

    public void initWallpaperAll() {
        boolean initdata = SharedPreferencesFactory.getBoolean(getApplication(),KEY_INITDATA,false);
        if (initdata){
            // False is posted even when skipping, so the observer always ends with the dialog
            // hidden.
            showLoadingDialog.setValue(false);
            return;
        }

        Gson mGson = new Gson();
        apiBaseWrapper.commonRequest_get_object_onHeader("https://static.example/moban/touxiang_wallpaper_data.json", OkhttpHeaderInterceptor.mInterceptor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that calls subscribe, the main thread
                        // when called from onResume, so setValue is allowed here.
                        showLoadingDialog.setValue(true);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response arrives as a generic Object; writing it back to JSON and
                        // parsing with a TypeToken turns it into a typed list.
                        List<WallpaperInfo> wallpaperInfoList  = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WallpaperInfo>>(){}.getType());
                        LogUtils.d(wallpaperInfoList.size());
                        WallpaperDatabase.getInstance(getApplication()).getWallpaperInfoDao().insert(wallpaperInfoList);
                        // The flag is saved only after the insert, so a failed request leaves it
                        // false and the next resume tries again.
                        SharedPreferencesFactory.saveBoolean(getApplication(),KEY_INITDATA,true);

                        LogUtils.d(WallpaperDatabase.getInstance(getApplication()).getWallpaperInfoDao().getWallpaperInfos().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is hidden and the flag stays false.
                        showLoadingDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.setValue(false);
                    }
                });
    }
}
