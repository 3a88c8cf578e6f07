/*
 * Stores ancillaries entries in the ancillaries table, keyed by a group key plus an ancillaries
 * key. The model and the cache metadata are saved as strings made by the two converter instances.
 * put, remove and the one-shot get are suspending calls run through CoroutinesRoom, while
 * removeByGroup blocks the calling thread. Reads rebuild each entity by decoding the stored
 * strings with the same converters, so each encode and decode pair must stay inverse. getFlow
 * returns a Flow that re-runs the same lookup whenever the ancillaries table changes.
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

import se.ixtalin.capp.data.storage.cache.CacheInfo;
import se.ixtalin.capp.data.storage.converters.BookingConverters;
import se.ixtalin.capp.data.storage.converters.Converters;
import se.ixtalin.capp.data.storage.entity.AncillariesDBEntity;
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel;

@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
public final class AncillariesDao_Impl extends AncillariesDao {
  // Database handle shared by every statement, transaction and query below.
  private final RoomDatabase __db;

  // Built once per DAO; it binds the four columns in the order the INSERT lists them.
  private final EntityInsertionAdapter<AncillariesDBEntity> __insertionAdapterOfAncillariesDBEntity;

  // The bind path and both read paths share these converter instances.
  private final BookingConverters __bookingConverters = new BookingConverters();

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  public AncillariesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAncillariesDBEntity = new EntityInsertionAdapter<AncillariesDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes put an upsert: a row that conflicts on a unique or primary key is
        // deleted first, so repeated puts for the same keys leave one row.
        return "INSERT OR REPLACE INTO `ancillaries` (`groupKey`,`ancillariesKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AncillariesDBEntity value) {
        // Indexes 1 to 4 must match the column order in createQuery; swapping them would store
        // values in the wrong columns.
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getAncillariesKey());
        // The model is stored as text; get and getFlow decode it with toAncillaries.
        final String _tmp = __bookingConverters.fromAncillaries(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    // A shared statement is compiled on first use and reused. Each acquire needs a matching
    // release before the statement can be handed out again.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ancillaries WHERE groupKey = ? AND ancillariesKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ancillaries WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final AncillariesDBEntity entity, Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transactional write on Room's executor and resumes the
    // coroutine through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction, or the insert is rolled back;
        // an exception from insert skips it and so rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAncillariesDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String groupKey, final String ancillariesKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        // Binding happens before the try, and the outer finally always returns the statement, even
        // if the delete throws.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, ancillariesKey);
        try {
          __db.beginTransaction();
          try {
            // A key pair with no matching row deletes nothing and does not fail.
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
    // Room's guard against calling this blocking method from inside a suspending transaction; the
    // delete then runs on the caller's own thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Removes every row with this group key, whatever its ancillaries key.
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
  public Object get(final String groupKey, final String ancillariesKey,
      Continuation<? super List<AncillariesDBEntity>> $completion) {
    // LIMIT 1 caps the result at one row, so the list holds zero or one entity; an empty list
    // means the pair has no entry.
    final String _sql = "SELECT * FROM ancillaries WHERE groupKey = ? AND ancillariesKey = ? LIMIT 1";
    // The query object comes from Room's pool, sized for two arguments. Here it runs once, so the
    // finally below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, ancillariesKey);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AncillariesDBEntity>>() {
      @Override
      public List<AncillariesDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups throw if a column is missing, so a schema mismatch fails here rather than
          // reading the wrong index.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfAncillariesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ancillariesKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<AncillariesDBEntity> _result = new ArrayList<AncillariesDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AncillariesDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpAncillariesKey;
            _tmpAncillariesKey = _cursor.getString(_cursorIndexOfAncillariesKey);
            final AncillariesModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // This reverses fromAncillaries in bind; a stored string the converter cannot parse
            // fails the whole read.
            _tmpModel = __bookingConverters.toAncillaries(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new AncillariesDBEntity(_tmpGroupKey,_tmpAncillariesKey,_tmpModel,_tmpMetadata);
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
  public Flow<List<AncillariesDBEntity>> getFlow(final String groupKey,
      final String ancillariesKey) {
    final String _sql = "SELECT * FROM ancillaries WHERE groupKey = ? AND ancillariesKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, ancillariesKey);
    // Room watches the tables named in this array. Any write to ancillaries, including put, remove
    // and removeByGroup, re-runs this callable and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ancillaries"}, new Callable<List<AncillariesDBEntity>>() {
      @Override
      public List<AncillariesDBEntity> call() throws Exception {
        // Only the cursor is closed on each run. The statement stays bound because the callable
        // runs again after every table change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfAncillariesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ancillariesKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<AncillariesDBEntity> _result = new ArrayList<AncillariesDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AncillariesDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpAncillariesKey;
            _tmpAncillariesKey = _cursor.getString(_cursorIndexOfAncillariesKey);
            final AncillariesModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toAncillaries(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new AncillariesDBEntity(_tmpGroupKey,_tmpAncillariesKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage collected,
        // after the flow can no longer re-run it.
        _statement.release();
      }
    });
  }

  // Empty because both converters are built in the field initializers, so the database builder
  // need not supply any.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
