/*
 * Reads and writes WallpaperInfo objects in the `wallpaper` table of a Room database, implementing
 * WallpaperInfoDao. The constructor builds two statement adapters, one for insert-or-replace and
 * one for update by _id. The insert and both update methods run these adapters inside a
 * transaction, so a batch commits or rolls back as a whole. The four read methods each acquire a
 * pooled RoomSQLiteQuery, run it through DBUtil.query, map each row's six columns onto a fresh
 * WallpaperInfo, and close the cursor and release the query in a finally block. Each read and
 * write method first asserts it is not inside a suspending transaction.
 */
package com.cyrevex.diy.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrevex.diy.bean.WallpaperInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallpaperInfoDao_Impl implements WallpaperInfoDao {
    /**
     * The database that every statement and transaction goes through; both adapters are built on
     * it.
     */
    private final RoomDatabase __db;

    /**
     * Binds a WallpaperInfo to the six insert placeholders, once per element when a list is
     * inserted.
     */
    private final EntityInsertionAdapter<WallpaperInfo> insertionAdapterOfWallpaperInfo;

    /**
     * Binds a WallpaperInfo to the update statement, whose seventh placeholder is the row's _id
     * used as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<WallpaperInfo> updateAdapterOfWallpaperInfo;

    public WallpaperInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfWallpaperInfo = new EntityInsertionAdapter<WallpaperInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an _id of 0 into NULL, so an object whose id is still 0 is inserted
                // without an explicit key, and SQLite picks one when _id is the integer primary
                // key; any other id is written as given, and OR REPLACE then deletes an existing
                // row that conflicts on a unique key before inserting.
                return "INSERT OR REPLACE INTO `wallpaper` (`_id`,`kind`,`url`,`name`,`classes`,`iscollect`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperInfo value) {
                // Placeholder positions follow the column list in createQuery; reordering one
                // without the other would write values into the wrong columns.
                stmt.bindLong(1, value.get_id());
                // Null strings get bindNull so the column stores SQL NULL; the same pattern
                // repeats for url, name and classes.
                if (value.getKind() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKind());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUrl());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getClasses() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClasses());
                }
                // iscollect is read as a public field rather than through a getter and is always
                // bound as an integer, never NULL.
                stmt.bindLong(6, value.iscollect);
            }
        };
        this.updateAdapterOfWallpaperInfo = new EntityDeletionOrUpdateAdapter<WallpaperInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception,
                // which propagates out of update and rolls its transaction back, undoing earlier
                // statements in that same transaction too.
                return "UPDATE OR ABORT `wallpaper` SET `_id` = ?,`kind` = ?,`url` = ?,`name` = ?,`classes` = ?,`iscollect` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperInfo value) {
                // Parameter 1 writes _id back unchanged, while parameter 7 below selects the row
                // by that same id.
                stmt.bindLong(1, value.get_id());
                if (value.getKind() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKind());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUrl());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getClasses() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getClasses());
                }
                stmt.bindLong(6, value.iscollect);
                stmt.bindLong(7, value.get_id());
            }
        };
    }

    /**
     * Writes the whole list in one transaction; if binding or inserting any element throws, the
     * success mark is skipped and every row is rolled back, e.g. a list of three whose second
     * element fails leaves the table unchanged.
     */
    @Override
    public void insert(final List<WallpaperInfo> list) {
        // Fails fast when called from within a suspending Room transaction's context.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            insertionAdapterOfWallpaperInfo.insert(list);
            // endTransaction in the finally block commits only when this line was reached;
            // otherwise it rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row whose _id equals the object's; if no row has that id, nothing changes and no
     * error is raised.
     */
    @Override
    public void update(final WallpaperInfo wallpaperInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            updateAdapterOfWallpaperInfo.handle(wallpaperInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each element by its _id in one transaction, so either all updates commit or, when
     * one throws, none do.
     */
    @Override
    public void update(final List<WallpaperInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            updateAdapterOfWallpaperInfo.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<WallpaperInfo> getWallpaperInfos() {
        final String _sql = "SELECT * FROM wallpaper";
        // Takes a zero-argument query from Room's pool; it must be handed back with release, done
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, so the mapping does not depend on the column
            // order of SELECT *; a missing column throws IllegalArgumentException before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
            final int _cursorIndexOfIscollect = CursorUtil.getColumnIndexOrThrow(_cursor, "iscollect");
            // Sized to the row count; an empty table yields an empty list, never null.
            final List<WallpaperInfo> _result = new ArrayList<WallpaperInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperInfo _item;
                _item = new WallpaperInfo();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmp_1;
                // Checking isNull first keeps SQL NULL as a null field; the same check guards url,
                // name and classes.
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfKind);
                }
                _item.setKind(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfClasses)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfClasses);
                }
                _item.setClasses(_tmp_4);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIscollect);
                // Assigned directly as a field, matching how both adapters read it.
                _item.iscollect = _tmp_5;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled query returned
            // on failure too.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose _id equals id, or null when none matches.
     */
    @Override
    public WallpaperInfo getWallpaperInfosById(final int id) {
        final String _sql = "SELECT * FROM wallpaper where _id = ?";
        // One-argument pooled query; the id is bound at position 1 as a long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
            final int _cursorIndexOfIscollect = CursorUtil.getColumnIndexOrThrow(_cursor, "iscollect");
            final WallpaperInfo _result;
            // Only the first row is mapped; any further rows with the same _id are ignored.
            if (_cursor.moveToFirst()) {
                _result = new WallpaperInfo();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _result.set_id(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfKind);
                }
                _result.setKind(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfClasses)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfClasses);
                }
                _result.setClasses(_tmp_4);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIscollect);
                _result.iscollect = _tmp_5;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose classes column contains the argument anywhere, e.g. 'cat' matches
     * 'wildcat' and 'cats'. SQLite's LIKE ignores case for ASCII by default, and any % or _ inside
     * the argument acts as a wildcard.
     */
    @Override
    public List<WallpaperInfo> getWallpaperInfosByClasses(final String classes) {
        final String _sql = "SELECT * FROM wallpaper where classes like '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument makes the whole pattern NULL, so LIKE matches no row and the result is
        // an empty list.
        if (classes == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, classes);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
            final int _cursorIndexOfIscollect = CursorUtil.getColumnIndexOrThrow(_cursor, "iscollect");
            final List<WallpaperInfo> _result = new ArrayList<WallpaperInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperInfo _item;
                _item = new WallpaperInfo();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfKind);
                }
                _item.setKind(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfClasses)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfClasses);
                }
                _item.setClasses(_tmp_4);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIscollect);
                _item.iscollect = _tmp_5;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows flagged as collected; only iscollect exactly 1 qualifies, so a row holding 2 or
     * -1 is left out.
     */
    @Override
    public List<WallpaperInfo> getWallpaperInfosByCollect() {
        final String _sql = "select * from wallpaper where iscollect = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
            final int _cursorIndexOfIscollect = CursorUtil.getColumnIndexOrThrow(_cursor, "iscollect");
            final List<WallpaperInfo> _result = new ArrayList<WallpaperInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperInfo _item;
                _item = new WallpaperInfo();
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfKind)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfKind);
                }
                _item.setKind(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfClasses)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfClasses);
                }
                _item.setClasses(_tmp_4);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIscollect);
                _item.iscollect = _tmp_5;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters, since every column maps to an int or a
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
