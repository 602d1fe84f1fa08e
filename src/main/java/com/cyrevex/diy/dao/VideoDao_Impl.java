/*
 * Implements VideoDao over a RoomDatabase with three statement adapters built once in the
 * constructor, one each for insert, delete and update. Each write method asserts it is not inside
 * a suspending transaction and opens a transaction. It then lets its adapter bind and run the
 * statement for every entity, marks success, and ends the transaction in finally, so a failure
 * rolls back the whole batch. queryAll maps the rows of one type back into new VideoHistoryEntity
 * objects, newest id first.
 */
package com.cyrevex.diy.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrevex.diy.entitys.VideoHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Shared by all three adapters and every method, so all transactions and queries here run on
  // this one database.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<VideoHistoryEntity> __insertionAdapterOfVideoHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<VideoHistoryEntity> __deletionAdapterOfVideoHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<VideoHistoryEntity> __updateAdapterOfVideoHistoryEntity;

  public VideoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVideoHistoryEntity = new EntityInsertionAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves key assignment to the table; any
        // other id is written as given. OR REPLACE then overwrites a conflicting row. Example: id
        // 0 adds a row, while id 5 replaces the row that already has id 5.
        return "INSERT OR REPLACE INTO `VideoHistoryEntity` (`id`,`video_name`,`size`,`time`,`duration`,`path`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        // Bind indices follow the column order in createQuery: 1 is id and 7 is type.
        stmt.bindLong(1, value.getId());
        // When the getter returns null, the nullable string columns are bound with bindNull, so
        // the column stores SQL NULL instead of text.
        if (value.getVideo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_name());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        stmt.bindLong(7, value.getType());
      }
    };
    this.__deletionAdapterOfVideoHistoryEntity = new EntityDeletionOrUpdateAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the other fields of the passed entity play no part in the
        // delete.
        return "DELETE FROM `VideoHistoryEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideoHistoryEntity = new EntityDeletionOrUpdateAdapter<VideoHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement; the exception leaves update
        // before setTransactionSuccessful, so the batch is rolled back.
        return "UPDATE OR ABORT `VideoHistoryEntity` SET `id` = ?,`video_name` = ?,`size` = ?,`time` = ?,`duration` = ?,`path` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getVideo_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_name());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSize());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        stmt.bindLong(7, value.getType());
        // Parameter 8 is the WHERE key, so the row changed is the one whose id equals the entity's
        // id, and parameter 1 writes that same id back.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final VideoHistoryEntity... beans) {
    // Fails fast when called inside a suspending transaction, because this method opens its own
    // blocking transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfVideoHistoryEntity.insert(beans);
      // Reached only when every entity was inserted; if it is skipped, endTransaction rolls all of
      // them back.
      db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoHistoryEntity> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction handling as the varargs form; an empty list runs no statement and commits
      // nothing.
      __insertionAdapterOfVideoHistoryEntity.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoHistoryEntity... bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once for each entity; an id with no matching row affects
      // nothing, and the count it returns is discarded.
      __deletionAdapterOfVideoHistoryEntity.handleMultiple(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoHistoryEntity> beans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same as the varargs delete, applied to each element of the list.
      __deletionAdapterOfVideoHistoryEntity.handleMultiple(beans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final VideoHistoryEntity... bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each entity is updated by its own id; an entity whose id matches no row changes nothing
      // and raises no error.
      __updateAdapterOfVideoHistoryEntity.handleMultiple(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<VideoHistoryEntity> beans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same as the varargs update, applied to each element of the list.
      __updateAdapterOfVideoHistoryEntity.handleMultiple(beans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<VideoHistoryEntity> queryAll(final int type) {
    // Returns the rows whose type equals the argument, highest id first. Example: rows of type 1
    // with ids 2, 9 and 4 come back as 9, 4, 2.
    final String _sql = "select * from VideoHistoryEntity where type=? order by id desc ";
    // Takes a pooled statement sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws before any row is read instead
      // of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from the cursor count. With no matching rows the loop never runs and an empty list,
      // not null, is returned.
      final List<VideoHistoryEntity> _result = new ArrayList<VideoHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoHistoryEntity _item;
        _item = new VideoHistoryEntity();
        final int _tmpId;
        // id and type are read without the null check that the string columns get.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideo_name;
        if (_cursor.isNull(_cursorIndexOfVideoName)) {
          _tmpVideo_name = null;
        } else {
          _tmpVideo_name = _cursor.getString(_cursorIndexOfVideoName);
        }
        _item.setVideo_name(_tmpVideo_name);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
