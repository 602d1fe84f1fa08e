/*
 * Declares the queries on the wallpaper table, and Room generates their bindings. Rows are read
 * all at once, by id, by a substring of classes or by the collected flag. They are written in bulk
 * or updated by primary key.
 */
package com.cyrevex.diy.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cyrevex.diy.bean.WallpaperInfo;

import java.util.List;

/**
 * Reads and writes the `wallpaper` table; the SQL runs in WallpaperInfoDao_Impl.
 */
@Dao
public interface WallpaperInfoDao {
    /**
     * With REPLACE, a row whose _id already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperInfo> list);

    @Update
    void update(WallpaperInfo wallpaperInfo);

    @Update
    void update(List<WallpaperInfo> list);

    @Query("SELECT * FROM wallpaper")
    List<WallpaperInfo> getWallpaperInfos();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM wallpaper where _id = :id")
    WallpaperInfo getWallpaperInfosById(int id);

    /**
     * Matches rows whose classes text contains the argument anywhere. For example, "sky" matches
     * "blue sky,night".
     */
    @Query("SELECT * FROM wallpaper where classes like '%' || :classes || '%'")
    List<WallpaperInfo> getWallpaperInfosByClasses(String classes);

    @Query("SELECT * FROM wallpaper WHERE iscollect = 1")
    List<WallpaperInfo> getWallpaperInfosByCollect();
}
