/*
 * Room's concrete database. On first creation its open helper creates the wallpaper table and
 * Room's master table and records the identity hash. On open it hands the database to the
 * invalidation tracker. getWallpaperInfoDao lazily builds one DAO per database instance, and
 * clearAllTables deletes every wallpaper row.
 */
package com.cyrevex.diy.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of WallpaperDatabase: creates the `wallpaper` table and hands out its DAO.
 */
public final class WallpaperDatabase_Impl extends WallpaperDatabase {
    private volatile WallpaperInfoDao _wallpaperInfoDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate version 1 must match the @Database version. The two 'wallpaper-1' strings are
        // the identity hash that is written into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns follow the WallpaperInfo entity. _id autoincrements, and iscollect
                // is an integer the DAO compares with 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT, `url` TEXT, `name` TEXT, `classes` TEXT, `iscollect` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single master row under that id, even if creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'wallpaper-1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `wallpaper`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open database and starts table-change tracking before any query runs
                // through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the table.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "wallpaper-1", "wallpaper-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only the wallpaper table is tracked, so observers hear only about changes there.
        return new InvalidationTracker(this, "wallpaper");
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread check runs before the delete.
        super.assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `wallpaper`");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares the type converters the DAO needs, as listed by its implementation.
        return Collections.singletonMap(WallpaperInfoDao.class, WallpaperInfoDao_Impl.getRequiredConverters());
    }

    @Override
    public WallpaperInfoDao getWallpaperInfoDao() {
        // Same double-checked pattern as the database singleton: one DAO per database, created on
        // first use under this instance's lock.
        if (_wallpaperInfoDao == null) {
            synchronized (this) {
                if (_wallpaperInfoDao == null) {
                    _wallpaperInfoDao = new WallpaperInfoDao_Impl(this);
                }
            }
        }
        return _wallpaperInfoDao;
    }
}
