/*
 * Stores and reads file metadata rows in the SQLite table file_metadata through Room, where each
 * row is addressed by a group key plus a file metadata key. Writes go through an insertion adapter
 * or one of three shared prepared statements, and each write runs inside a database transaction.
 * Reads bind their keys into a pooled RoomSQLiteQuery, walk the cursor and rebuild
 * FileMetadataDBEntity objects. The model and metadata columns hold strings, which one shared
 * Converters instance turns to and from RelativeFileMetadataModel and CacheInfo. Suspending
 * methods finish through a Continuation via CoroutinesRoom.execute, removeByGroup and
 * getAllFromGroup block the calling thread, and the two flow methods rerun their query whenever
 * file_metadata changes.
 */
package se.ixtalin.capp.data.storage.dao.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import se.ixtalin.capp.data.storage.RelativeFileMetadataModel;
import se.ixtalin.capp.data.storage.cache.CacheInfo;
import se.ixtalin.capp.data.storage.converters.Converters;
import se.ixtalin.capp.data.storage.entity.FileMetadataDBEntity;

public final class FileMetadataDao_Impl extends FileMetadataDao {
  /**
   * Database that every method opens its transactions and queries on; it is also passed to each
   * adapter and statement so they compile against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileMetadataDBEntity> __insertionAdapterOfFileMetadataDBEntity;

  /**
   * One converter instance serves every write and read, so the string a value is stored as must be
   * the string toFileMetadata and toCacheInfo accept back.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared statements are compiled once and handed out by acquire. Each user must release its
   * statement when done so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromAnyGroup;

  public FileMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileMetadataDBEntity = new EntityInsertionAdapter<FileMetadataDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes put an upsert: if the new row breaks a uniqueness constraint, the
        // clashing row is deleted and the new one is inserted in its place.
        return "INSERT OR REPLACE INTO `file_metadata` (`groupKey`,`fileMetadataKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FileMetadataDBEntity value) {
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getFileMetadataKey());
        final String _tmp;
        _tmp = __converters.fromFileMetadata(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    // Deletes the single pairing of a group key and a file metadata key; other groups that hold
    // the same file key are left alone.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_metadata WHERE groupKey = ? AND fileMetadataKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_metadata WHERE groupKey = ?";
        return _query;
      }
    };
    // The UPDATE has no groupKey filter, so it rewrites every group's row for the key. With key
    // "a" stored under groups g1 and g2, both rows get the new model and metadata.
    this.__preparedStmtOfUpdateFromAnyGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE file_metadata set model = ?, metadata = ? WHERE fileMetadataKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final FileMetadataDBEntity entity,
      Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor. The returned Object
    // is the suspend result that the Continuation later resumes with.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileMetadataDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String groupKey, final String fileMetadataKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired from the shared pool and bound here; the outer finally
        // releases it whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, fileMetadataKey);
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, so removing a pair that does not exist
            // completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void removeByGroup(final String groupKey) {
    // Guards against calling this blocking method from inside a suspending Room transaction, where
    // it could run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Removes every row of the group in one statement, so all of them go or none do.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByGroup.release(_stmt);
    }
  }

  @Override
  public Object updateFromAnyGroup(final String fileMetadataKey,
      final RelativeFileMetadataModel model, final CacheInfo cacheInfo,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholders are bound in query order: the model string at 1, the cache info string at
        // 2, and the key in the WHERE clause at 3.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromAnyGroup.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __converters.fromFileMetadata(model);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(cacheInfo);
        _stmt.bindString(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.bindString(_argIndex, fileMetadataKey);
        try {
          __db.beginTransaction();
          try {
            // An update that matches no row changes nothing and raises nothing; it does not insert
            // the row, so put is needed for new entries.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFromAnyGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String groupKey, final String fileMetadataKey,
      Continuation<? super List<FileMetadataDBEntity>> $completion) {
    // LIMIT 1 keeps the list to at most one entry, and the list is empty when the pair is not
    // stored.
    final String _sql = "SELECT * FROM file_metadata WHERE groupKey = ? AND fileMetadataKey = ? LIMIT 1";
    // The query object comes from Room's pool, sized for two arguments, and goes back to it in the
    // finally block of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, fileMetadataKey);
    // The signal is tied to the coroutine, so cancelling the caller can abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileMetadataDBEntity>>() {
      @Override
      public List<FileMetadataDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws before any row is read.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfFileMetadataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMetadataKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          // The cursor's row count presizes the list, so it never has to grow.
          final List<FileMetadataDBEntity> _result = new ArrayList<FileMetadataDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileMetadataDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpFileMetadataKey;
            _tmpFileMetadataKey = _cursor.getString(_cursorIndexOfFileMetadataKey);
            final RelativeFileMetadataModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // Turns the stored string back into the model with the same converter that wrote it.
            _tmpModel = __converters.toFileMetadata(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new FileMetadataDBEntity(_tmpGroupKey,_tmpFileMetadataKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen on success and on
          // failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFromAnyGroup(final String fileMetadataKey,
      Continuation<? super List<FileMetadataDBEntity>> $completion) {
    // With no LIMIT, this returns one entity for each group that holds the key. Key "a" under g1
    // and g2 gives a list of two.
    final String _sql = "SELECT * FROM file_metadata WHERE fileMetadataKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fileMetadataKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileMetadataDBEntity>>() {
      @Override
      public List<FileMetadataDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfFileMetadataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMetadataKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<FileMetadataDBEntity> _result = new ArrayList<FileMetadataDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileMetadataDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpFileMetadataKey;
            _tmpFileMetadataKey = _cursor.getString(_cursorIndexOfFileMetadataKey);
            final RelativeFileMetadataModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __converters.toFileMetadata(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new FileMetadataDBEntity(_tmpGroupKey,_tmpFileMetadataKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<FileMetadataDBEntity> getAllFromGroup(final String groupKey) {
    final String _sql = "SELECT * FROM file_metadata WHERE groupKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    // Checked after binding but before the query runs, so misuse fails before the database is
    // touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfFileMetadataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMetadataKey");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final List<FileMetadataDBEntity> _result = new ArrayList<FileMetadataDBEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileMetadataDBEntity _item;
        final String _tmpGroupKey;
        _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        final String _tmpFileMetadataKey;
        _tmpFileMetadataKey = _cursor.getString(_cursorIndexOfFileMetadataKey);
        final RelativeFileMetadataModel _tmpModel;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfModel);
        _tmpModel = __converters.toFileMetadata(_tmp);
        final CacheInfo _tmpMetadata;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        _tmpMetadata = __converters.toCacheInfo(_tmp_1);
        _item = new FileMetadataDBEntity(_tmpGroupKey,_tmpFileMetadataKey,_tmpModel,_tmpMetadata);
        _result.add(_item);
      }
      return _result;
    } finally {
      // There is no coroutine wrapper here, so the cursor and query are freed directly in this
      // finally block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<FileMetadataDBEntity>> getFlow(final String groupKey,
      final String fileMetadataKey) {
    final String _sql = "SELECT * FROM file_metadata WHERE groupKey = ? AND fileMetadataKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, fileMetadataKey);
    // The query is bound once and reused for every emission. Room reruns the callable each time
    // file_metadata is invalidated, including by writes to other rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"file_metadata"}, new Callable<List<FileMetadataDBEntity>>() {
      @Override
      public List<FileMetadataDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfFileMetadataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMetadataKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<FileMetadataDBEntity> _result = new ArrayList<FileMetadataDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileMetadataDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpFileMetadataKey;
            _tmpFileMetadataKey = _cursor.getString(_cursorIndexOfFileMetadataKey);
            final RelativeFileMetadataModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __converters.toFileMetadata(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new FileMetadataDBEntity(_tmpGroupKey,_tmpFileMetadataKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query must stay alive because later
          // emissions reuse it.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable object is finalized, after
      // the flow no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FileMetadataDBEntity>> getFlowFromAnyGroup(final String fileMetadataKey) {
    final String _sql = "SELECT * FROM file_metadata WHERE fileMetadataKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fileMetadataKey);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"file_metadata"}, new Callable<List<FileMetadataDBEntity>>() {
      @Override
      public List<FileMetadataDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfFileMetadataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMetadataKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<FileMetadataDBEntity> _result = new ArrayList<FileMetadataDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileMetadataDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpFileMetadataKey;
            _tmpFileMetadataKey = _cursor.getString(_cursorIndexOfFileMetadataKey);
            final RelativeFileMetadataModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __converters.toFileMetadata(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new FileMetadataDBEntity(_tmpGroupKey,_tmpFileMetadataKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, and the next invalidation opens a new one over the
          // same bound query.
          _cursor.close();
        }
      }

      // Release is deferred to finalization for the same reason as in getFlow: the bound query
      // outlives each single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter class has to be supplied from outside; the Converters
   * instance is created in this class instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
