/*
 * Stores and reads booking text info rows in the booking_text_info table through Room, keyed by a
 * group key plus a per-item key. Writes turn the model and the cache metadata into strings with
 * the two converter fields and bind them, with the keys, to an insert-or-replace statement. Reads
 * run the reverse path, turning each cursor row back into an entity. The single-row write and
 * delete are suspending and run in a transaction, while the group-wide delete blocks the calling
 * thread. Lookups return a list of at most one entity, either once or as a Flow that queries again
 * whenever the table changes.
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
import se.ixtalin.capp.data.storage.entity.BookingTextInfoDBEntity;
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingTextInfoDao_Impl extends BookingTextInfoDao {
  // Database that owns every statement, query and transaction in this class.
  private final RoomDatabase __db;

  // Insert-or-replace writer used by put; it binds the four columns in the order of its VALUES
  // list.
  private final EntityInsertionAdapter<BookingTextInfoDBEntity> __insertionAdapterOfBookingTextInfoDBEntity;

  // Turns the model column to and from its stored string form, on writes and on reads alike.
  private final BookingConverters __bookingConverters = new BookingConverters();

  // Turns the metadata column to and from its stored string form.
  private final Converters __converters = new Converters();

  // Reusable single-row delete; each use is paired with a release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  // Sets up the insert writer and the two delete statements against the given database.
  public BookingTextInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingTextInfoDBEntity = new EntityInsertionAdapter<BookingTextInfoDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a put that clashes on a key of the table overwrites the old row instead
        // of failing, so put serves as both insert and update.
        return "INSERT OR REPLACE INTO `booking_text_info` (`groupKey`,`bookingTextInfoKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookingTextInfoDBEntity value) {
        // Bind positions 1 to 4 must match the column order in the query above; swapping them
        // would store values under the wrong columns.
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getBookingTextInfoKey());
        final String _tmp;
        // Model and metadata are stored as converter strings, and reads undo this with
        // toBookingTextInfo and toCacheInfo.
        _tmp = __bookingConverters.fromBookingTextInfo(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking_text_info WHERE groupKey = ? AND bookingTextInfoKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM booking_text_info WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final BookingTextInfoDBEntity entity,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable in a transaction context, and put suspends until
    // the write finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception from insert rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookingTextInfoDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remove(final String groupKey, final String bookingTextInfoKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        _stmt.bindString(1, groupKey);
        _stmt.bindString(2, bookingTextInfoKey);
        try {
          __db.beginTransaction();
          try {
            // Deleting a key pair that has no row affects zero rows and is not treated as an
            // error.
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
    // Unlike remove, this call blocks its thread; the assertion makes it fail rather than run from
    // within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    _stmt.bindString(1, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row with this group key, whatever its item key.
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
  public Object get(final String groupKey, final String bookingTextInfoKey,
      Continuation<? super List<BookingTextInfoDBEntity>> $completion) {
    // LIMIT 1 means the returned list is empty when nothing matches and holds one entity
    // otherwise.
    final String _sql = "SELECT * FROM booking_text_info WHERE groupKey = ? AND bookingTextInfoKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, groupKey);
    _statement.bindString(2, bookingTextInfoKey);
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookingTextInfoDBEntity>>() {
      @Override
      public List<BookingTextInfoDBEntity> call() throws Exception {
        // The query runs without a transaction (false flag), and both the cursor and the statement
        // are released in the finally below, so this statement serves a single call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a table lacking any of these four columns throws
          // here instead of reading the wrong data.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfBookingTextInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTextInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<BookingTextInfoDBEntity> _result = new ArrayList<BookingTextInfoDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingTextInfoDBEntity _item;
            final String _tmpGroupKey;
            // A SQL NULL is read as a Java null rather than through getString; nulls in model or
            // metadata are passed on to the converters unchanged.
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpBookingTextInfoKey;
            if (_cursor.isNull(_cursorIndexOfBookingTextInfoKey)) {
              _tmpBookingTextInfoKey = null;
            } else {
              _tmpBookingTextInfoKey = _cursor.getString(_cursorIndexOfBookingTextInfoKey);
            }
            final BookingTextInfoModel _tmpModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpModel = __bookingConverters.toBookingTextInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            // Constructor arguments follow the same column order that put binds.
            _item = new BookingTextInfoDBEntity(_tmpGroupKey,_tmpBookingTextInfoKey,_tmpModel,_tmpMetadata);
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
  public Flow<List<BookingTextInfoDBEntity>> getFlow(final String groupKey,
      final String bookingTextInfoKey) {
    final String _sql = "SELECT * FROM booking_text_info WHERE groupKey = ? AND bookingTextInfoKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, groupKey);
    _statement.bindString(2, bookingTextInfoKey);
    // Room runs the callable again each time booking_text_info is reported as changed, so a put or
    // remove on any row of the table, related or not, leads to a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"booking_text_info"}, new Callable<List<BookingTextInfoDBEntity>>() {
      @Override
      public List<BookingTextInfoDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfBookingTextInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTextInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<BookingTextInfoDBEntity> _result = new ArrayList<BookingTextInfoDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookingTextInfoDBEntity _item;
            final String _tmpGroupKey;
            if (_cursor.isNull(_cursorIndexOfGroupKey)) {
              _tmpGroupKey = null;
            } else {
              _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            }
            final String _tmpBookingTextInfoKey;
            if (_cursor.isNull(_cursorIndexOfBookingTextInfoKey)) {
              _tmpBookingTextInfoKey = null;
            } else {
              _tmpBookingTextInfoKey = _cursor.getString(_cursorIndexOfBookingTextInfoKey);
            }
            final BookingTextInfoModel _tmpModel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfModel);
            }
            _tmpModel = __bookingConverters.toBookingTextInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new BookingTextInfoDBEntity(_tmpGroupKey,_tmpBookingTextInfoKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement is kept because later
          // runs query with it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because both converters used here are created directly as fields rather than supplied by
  // the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
