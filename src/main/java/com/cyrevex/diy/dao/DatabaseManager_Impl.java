/*
 * Opens a version 1 database with one table, VideoHistoryEntity, plus Room's own master table. It
 * returns a single VideoDao, created on first request. The open helper creates the tables on first
 * open. On every open it stores the database and starts invalidation tracking. The tracker watches
 * the same table that clearAllTables empties.
 */
package com.cyrevex.diy.dao;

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
 * Room's implementation of DatabaseManager: creates the `VideoHistoryEntity` table and hands out its DAO.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * volatile makes the double-checked creation in getRecordDao publish a fully built DAO to
     * other threads.
     */
    private volatile VideoDao _videoDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Schema version 1. The delegate's callbacks create, drop, open and validate the tables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // id is filled by AUTOINCREMENT when inserted as 0, and type must not be null, so
                // the entity's type needs a primitive or a default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_name` TEXT, `size` TEXT, `time` TEXT, `duration` TEXT, `path` TEXT, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash that Room compares on later opens against the
                // "video-1" values passed below. A mismatch stops the open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'video-1')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VideoHistoryEntity`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Room's queries use mDatabase, so it must be set before the invalidation tracker
                // starts.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Validation always passes, so an existing table with other columns is not
                // rejected here.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "video-1", "video-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only changes to VideoHistoryEntity notify observers.
        return new InvalidationTracker(this, "VideoHistoryEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the DELETE runs synchronously.
        super.assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `VideoHistoryEntity`");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.singletonMap(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    }

    @Override
    public VideoDao getRecordDao() {
        // The first check skips the lock once the DAO exists. The second, under the lock, stops
        // two threads from each building a DAO.
        if (_videoDao == null) {
            synchronized (this) {
                if (_videoDao == null) {
                    _videoDao = new VideoDao_Impl(this);
                }
            }
        }
        return _videoDao;
    }
}
