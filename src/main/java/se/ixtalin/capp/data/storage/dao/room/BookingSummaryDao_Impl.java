/*
 * Caches booking summaries in the booking_summary table, keyed by a group key plus a booking
 * summary key. The SummaryModel and the CacheInfo metadata are each stored as one text column
 * produced by the converters. put and remove are suspending writes, each in its own transaction,
 * and get is a suspending one-shot read. removeByGroup blocks the thread that calls it. getFlow
 * keeps re-reading the same key pair and emits a new list after each change to booking_summary, so
 * each write method also drives every open flow.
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
import se.ixtalin.capp.data.storage.entity.BookingSummaryDBEntity;
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel;

@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
public final class BookingSummaryDao_Impl extends BookingSummaryDao {
  // Single database handle that all statements, transactions and queries below go through.
  private final RoomDatabase __db;

  // Holds the compiled upsert and binds an entity's four fields to it on each insert.
  private final EntityInsertionAdapter<BookingSummaryDBEntity> __insertionAdapterOfBookingSummaryDBEntity;

  // One pair of converters serves both writing (bind) and reading (the cursor loops).
  private final BookingConverters __bookingConverters = new BookingConverters();

  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  public BookingSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingSummaryDBEntity = new EntityInsertionAdapter<BookingSummaryDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite, so put both creates and updates;
        // after two puts with the same keys, one row holds the second entity.
        return "INSERT OR REPLACE INTO `booking_summary` (`groupKey`,`bookingSummaryKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingSummaryDBEntity value) {
        // Bind positions follow the column list above: group key, summary key, encoded model,
        // encoded metadata.
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getBookingSummaryKey());
        // fromBookingSummary and toBookingSummary must round-trip, or a cached summary reads back
        // different from what was stored.
        final String _tmp = __bookingConverters.fromBookingSummary(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    // Each acquire of this reusable delete statement is paired with a release in a finally block
    // in remove.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking_summary WHERE groupKey = ? AND bookingSummaryKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking_summary WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final BookingSummaryDBEntity entity, Continuation<? super Unit> $completion) {
    // Passing true runs the insert as a transactional write off the caller's thread; the Unit
    // result completes the suspending call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is committed only when setTransactionSuccessful runs; any exception ends the
        // transaction uncommitted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookingSummaryDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String groupKey, final String bookingSummaryKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound outside the try, then always released in the outer
        // finally so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, bookingSummaryKey);
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed is discarded, so deleting a missing entry is silent.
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
    // Room's check on this blocking call; it must not be made from within a suspending
    // transaction, and it runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Clears every summary stored under the group, across all summary keys.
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
  public Object get(final String groupKey, final String bookingSummaryKey,
      Continuation<? super List<BookingSummaryDBEntity>> $completion) {
    // With LIMIT 1 the caller gets an empty list for a miss or a one-element list for a hit.
    final String _sql = "SELECT * FROM booking_summary WHERE groupKey = ? AND bookingSummaryKey = ? LIMIT 1";
    // Acquired from Room's shared query pool with room for two arguments; released in the finally
    // after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, bookingSummaryKey);
    // Lets cancelling the awaiting coroutine cancel the query in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false here means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookingSummaryDBEntity>>() {
      @Override
      public List<BookingSummaryDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and a missing one throws, so reordering table columns cannot
          // silently misread fields.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfBookingSummaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingSummaryKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<BookingSummaryDBEntity> _result = new ArrayList<BookingSummaryDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingSummaryDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpBookingSummaryKey;
            _tmpBookingSummaryKey = _cursor.getString(_cursorIndexOfBookingSummaryKey);
            final SummaryModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // The stored text is parsed back into a SummaryModel; a parse failure fails the whole
            // read.
            _tmpModel = __bookingConverters.toBookingSummary(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new BookingSummaryDBEntity(_tmpGroupKey,_tmpBookingSummaryKey,_tmpModel,_tmpMetadata);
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
  public Flow<List<BookingSummaryDBEntity>> getFlow(final String groupKey,
      final String bookingSummaryKey) {
    final String _sql = "SELECT * FROM booking_summary WHERE groupKey = ? AND bookingSummaryKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, bookingSummaryKey);
    // The table list tells Room which invalidations re-run the query. Writes to booking_summary
    // from any method here cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"booking_summary"}, new Callable<List<BookingSummaryDBEntity>>() {
      @Override
      public List<BookingSummaryDBEntity> call() throws Exception {
        // The cursor is closed after each run, but the bound statement must stay alive because the
        // flow repeats this callable after each table change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfBookingSummaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingSummaryKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<BookingSummaryDBEntity> _result = new ArrayList<BookingSummaryDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingSummaryDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpBookingSummaryKey;
            _tmpBookingSummaryKey = _cursor.getString(_cursorIndexOfBookingSummaryKey);
            final SummaryModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toBookingSummary(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new BookingSummaryDBEntity(_tmpGroupKey,_tmpBookingSummaryKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to the pool only when the callable is finalized, because every re-run
        // needs it until then.
        _statement.release();
      }
    });
  }

  // No external type converters are needed; both are created inside this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
