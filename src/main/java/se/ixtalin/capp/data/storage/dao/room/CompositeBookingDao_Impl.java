/*
 * Persists and loads composite booking rows in the composite_booking table through Room, each row
 * identified by a group key and a composite booking key. On write, the model and cache metadata
 * pass through the two converter fields into strings that an insert-or-replace statement binds
 * next to the keys. On read, each cursor row is decoded back into an entity by the same converters
 * in reverse. Put and remove suspend and wrap their work in a transaction, whereas removeByGroup
 * blocks its caller. get answers once and getFlow keeps answering as the table changes, each with
 * a list of at most one entity.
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
import se.ixtalin.capp.data.storage.entity.CompositeBookingDBEntity;
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompositeBookingDao_Impl extends CompositeBookingDao {
  // Database behind every statement, query and transaction of this class.
  private final RoomDatabase __db;

  // Writer used by put that inserts a row or replaces the row it clashes with; its bind order
  // follows the VALUES list.
  private final EntityInsertionAdapter<CompositeBookingDBEntity> __insertionAdapterOfCompositeBookingDBEntity;

  // Encodes and decodes the model column as a string.
  private final BookingConverters __bookingConverters = new BookingConverters();

  // Encodes and decodes the metadata column as a string.
  private final Converters __converters = new Converters();

  // Shared delete for one key pair; each acquire must be matched by a release so the statement can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  // Builds the insert writer and both delete statements for the given database.
  public CompositeBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompositeBookingDBEntity = new EntityInsertionAdapter<CompositeBookingDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, putting an entity whose keys already exist overwrites that row,
        // so no separate update method is needed.
        return "INSERT OR REPLACE INTO `composite_booking` (`groupKey`,`compositeBookingKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CompositeBookingDBEntity value) {
        // Positions 1 to 4 here must line up with the column list in the insert query; a mismatch
        // would silently store fields in the wrong columns.
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getCompositeBookingKey());
        final String _tmp;
        // The stored model and metadata strings come from these converters, and get and getFlow
        // decode them with toCompositeBooking and toCacheInfo.
        _tmp = __bookingConverters.fromCompositeBooking(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM composite_booking WHERE groupKey = ? AND compositeBookingKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM composite_booking WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final CompositeBookingDBEntity entity,
      Continuation<? super Unit> $completion) {
    // Passing true has Room execute the callable in a transaction context; the caller suspends
    // until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompositeBookingDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String groupKey, final String compositeBookingKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction starts, and the outer finally releases the
        // statement whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        _stmt.bindString(1, groupKey);
        _stmt.bindString(2, compositeBookingKey);
        try {
          __db.beginTransaction();
          try {
            // A key pair with no matching row simply deletes nothing.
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
    // This method blocks instead of suspending; the assertion stops it from running inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    _stmt.bindString(1, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Removes all rows under this group key in one statement, whatever their composite booking
        // key.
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
  public Object get(final String groupKey, final String compositeBookingKey,
      Continuation<? super List<CompositeBookingDBEntity>> $completion) {
    // With LIMIT 1 the result has either no entity, when the keys match nothing, or exactly one.
    final String _sql = "SELECT * FROM composite_booking WHERE groupKey = ? AND compositeBookingKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, groupKey);
    _statement.bindString(2, compositeBookingKey);
    // Cancelling the calling coroutine triggers this signal and stops the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompositeBookingDBEntity>>() {
      @Override
      public List<CompositeBookingDBEntity> call() throws Exception {
        // This read uses no transaction (false flag); the finally closes the cursor and releases
        // the statement, which is therefore good for this one call only.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name, so a table missing one of these four columns
          // throws here instead of returning wrong values.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfCompositeBookingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compositeBookingKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<CompositeBookingDBEntity> _result = new ArrayList<CompositeBookingDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompositeBookingDBEntity _item;
            final String _tmpGroupKey;
            // SQL NULLs become Java nulls instead of being read with getString; a null model or
            // metadata string is handed to its converter as is.
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpCompositeBookingKey;
            if (_cursor.isNull(_cursorIndexOfCompositeBookingKey)) {
              _tmpCompositeBookingKey = null;
            } else {
              _tmpCompositeBookingKey = _cursor.getString(_cursorIndexOfCompositeBookingKey);
            }
            final CompositeBookingModel _tmpModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpModel = __bookingConverters.toCompositeBooking(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            // Arguments follow the same column order that put binds.
            _item = new CompositeBookingDBEntity(_tmpGroupKey,_tmpCompositeBookingKey,_tmpModel,_tmpMetadata);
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
  public Flow<List<CompositeBookingDBEntity>> getFlow(final String groupKey,
      final String compositeBookingKey) {
    final String _sql = "SELECT * FROM composite_booking WHERE groupKey = ? AND compositeBookingKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, groupKey);
    _statement.bindString(2, compositeBookingKey);
    // Any change Room reports on composite_booking, including writes to unrelated rows, re-runs
    // the callable and emits a newly built list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"composite_booking"}, new Callable<List<CompositeBookingDBEntity>>() {
      @Override
      public List<CompositeBookingDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfCompositeBookingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "compositeBookingKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<CompositeBookingDBEntity> _result = new ArrayList<CompositeBookingDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompositeBookingDBEntity _item;
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpCompositeBookingKey;
            if (_cursor.isNull(_cursorIndexOfCompositeBookingKey)) {
              _tmpCompositeBookingKey = null;
            } else {
              _tmpCompositeBookingKey = _cursor.getString(_cursorIndexOfCompositeBookingKey);
            }
            final CompositeBookingModel _tmpModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpModel = __bookingConverters.toCompositeBooking(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new CompositeBookingDBEntity(_tmpGroupKey,_tmpCompositeBookingKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement stays bound for the next run
          // of the same query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list since the two converters are instantiated here as fields rather than
  // provided by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
