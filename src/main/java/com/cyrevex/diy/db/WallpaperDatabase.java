/*
 * Provides the process-wide Room database for the wallpaper table. It is built lazily on first
 * request and shared after that, and callers reach the table through the DAO it returns.
 */
package com.cyrevex.diy.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cyrevex.diy.bean.WallpaperInfo;

/**
 * The app's wallpaper database; one instance for the process.
 */
@Database(entities = {WallpaperInfo.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    private static volatile WallpaperDatabase instance;

    // The volatile field lets the unlocked check skip synchronisation once the database is built.
    // The second check inside the lock stops two threads from each building one. The application
    // context keeps no activity alive.
    public static WallpaperDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (WallpaperDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class,
                            "wallpaper.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract WallpaperInfoDao getWallpaperInfoDao();
}
