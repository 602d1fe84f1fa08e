/*
 * Builds the category list for the home grid. It reads every wallpaper record from the database,
 * keeps the first record of each distinct category, and publishes the resulting items through
 * tabClasses for observers.
 */
package com.cyrevex.diy.ui.mime.main.fra;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.cyrevex.diy.bean.WallpaperInfo;
import com.cyrevex.diy.db.WallpaperDatabase;
import com.cyrevex.diy.ui.adapter.RecyclerModelAdapter;
import com.cyrevex.diy.ui.adapter.SimpleRecycleItemModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TabTwoViewModel extends AndroidViewModel {
    /**
     * Holds the latest list from initData; each call replaces the value.
     */
    public MutableLiveData<List<SimpleRecycleItemModel>> tabClasses = new MutableLiveData<>();

    public TabTwoViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        List<WallpaperInfo> wallpaperInfos = WallpaperDatabase.getInstance(getApplication()).getWallpaperInfoDao().getWallpaperInfos();
        List<SimpleRecycleItemModel> simpleRecycleItemModels = new ArrayList<>();
        Set<String> wallpaperClasses = new HashSet<>();
        for (WallpaperInfo wallpaperInfo : wallpaperInfos) {
            // Set.add returns false for a category already seen, so only the first record per
            // category becomes an item, and its url becomes the tile image. For example, records
            // (A, u1), (B, u2), (A, u3) yield items A with u1 and B with u2, in the DAO's order.
            if (wallpaperClasses.add(wallpaperInfo.getClasses())) {
                SimpleRecycleItemModel simpleRecycleItemModel = new SimpleRecycleItemModel(RecyclerModelAdapter.TYPE_CATEGORY);
                simpleRecycleItemModel.setTitle(wallpaperInfo.getClasses());
                simpleRecycleItemModel.setUrl(wallpaperInfo.getUrl());
                simpleRecycleItemModels.add(simpleRecycleItemModel);
            }
        }
        // setValue must run on the main thread. Observers then receive the list, including an
        // empty one when the table has no rows.
        tabClasses.setValue(simpleRecycleItemModels);
        LogUtils.d(simpleRecycleItemModels.size());
    }
}
