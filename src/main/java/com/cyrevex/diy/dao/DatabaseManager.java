/*
 * Keeps one Room database for the whole process, stored in the file named by DB_NAME_MGR, and
 * hands out the video DAO from it. Callers go through getInstance, which builds the database on
 * first use and returns the same object afterwards.
 */
package com.cyrevex.diy.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME_MGR = "video.db";
    /**
     * volatile so that the double-checked lock in getInstance shows other threads a fully built
     * database, never a half-built one.
     */
    private volatile static DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one database.
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    private static DatabaseManager create(final Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread instead of failing Room's
        // main-thread check.
        return Room.databaseBuilder(
                context,
                DatabaseManager.class,
                DB_NAME_MGR).allowMainThreadQueries().build();
    }

    public abstract VideoDao getRecordDao();

}
