/*
 * Persists hotel information records in the hotel_info table of a Room database, one row per pair
 * of groupKey and hotelInfoKey, with the model and its cache metadata each stored as text through
 * converter objects. Writes go through put, remove and removeByGroup, and each opens its own
 * database transaction. Reads go through get, a one-shot suspend lookup, and getFlow, which
 * queries again whenever hotel_info changes. All methods share the one RoomDatabase passed to the
 * constructor, and the constructor also creates the reusable insert and delete statement holders
 * that the write methods rely on.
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
import se.ixtalin.capp.data.storage.entity.HotelInfoDBEntity;
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HotelInfoDao_Impl extends HotelInfoDao {
  // Database that every query and transaction here runs against; CoroutinesRoom also takes its
  // query and transaction executors from it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity per insert; only put uses it.
  private final EntityInsertionAdapter<HotelInfoDBEntity> __insertionAdapterOfHotelInfoDBEntity;

  // Shared delete statement that is handed out by acquire and given back by release, so one
  // compiled statement serves every call to remove.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Same acquire and release scheme as the holder above, but for removeByGroup, which binds only
  // groupKey.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  // Turns HotelInfoModel into the text of the model column through fromHotelInfo, and back through
  // toHotelInfo when reading.
  private final BookingConverters __bookingConverters = new BookingConverters();

  // Turns CacheInfo into the text of the metadata column and back, through fromCacheInfo and
  // toCacheInfo.
  private final Converters __converters = new Converters();

  public HotelInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotelInfoDBEntity = new EntityInsertionAdapter<HotelInfoDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique or
        // primary key, the old row is deleted and the new one written, so putting the same keys
        // twice leaves the latest entity instead of failing.
        return "INSERT OR REPLACE INTO `hotel_info` (`groupKey`,`hotelInfoKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      // Placeholders are bound in the column order of the INSERT: 1 groupKey, 2 hotelInfoKey, 3
      // model text, 4 metadata text. Reordering the column list without reordering these binds
      // would store values in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, HotelInfoDBEntity value) {
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getHotelInfoKey());
        final String _tmp;
        _tmp = __bookingConverters.fromHotelInfo(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hotel_info WHERE groupKey = ? AND hotelInfoKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hotel_info WHERE groupKey = ?";
        return _query;
      }
    };
  }

  // Suspend insert that resumes the continuation once the row is written. Passing true runs the
  // callable on the transaction executor. Because setTransactionSuccessful is reached only after
  // insert returns, a throwing insert or converter makes endTransaction roll the change back.
  @Override
  public Object put(final HotelInfoDBEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotelInfoDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row that matches both keys; keys that match nothing delete zero rows and still
  // complete normally. The outer finally releases the acquired statement whether the delete
  // commits or throws, so the next caller can reuse it.
  @Override
  public Object remove(final String groupKey, final String hotelInfoKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, hotelInfoKey);
        try {
          __db.beginTransaction();
          try {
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

  // Blocking variant that runs on the caller's thread and removes every row of the group, whatever
  // its hotelInfoKey.
  @Override
  public void removeByGroup(final String groupKey) {
    // Fails fast when called from a coroutine context inherited from a suspending Room transaction
    // but not on that transaction's thread, where this blocking call could not join the
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupKey);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveByGroup.release(_stmt);
    }
  }

  // Returns a list rather than a single entity. LIMIT 1 caps it at one element, and an empty list
  // means no row has that key pair. The query is bound before the callable runs, and passing false
  // means no transaction is opened. The cancellation signal lets cancelling the coroutine stop a
  // running query.
  @Override
  public Object get(final String groupKey, final String hotelInfoKey,
      final Continuation<? super List<HotelInfoDBEntity>> $completion) {
    final String _sql = "SELECT * FROM hotel_info WHERE groupKey = ? AND hotelInfoKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, hotelInfoKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HotelInfoDBEntity>>() {
      @Override
      public List<HotelInfoDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and getColumnIndexOrThrow
          // throws if hotel_info lacks any of these four columns.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfHotelInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          // getCount only presizes the list; under LIMIT 1 it is 0 or 1.
          final List<HotelInfoDBEntity> _result = new ArrayList<HotelInfoDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HotelInfoDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpHotelInfoKey;
            _tmpHotelInfoKey = _cursor.getString(_cursorIndexOfHotelInfoKey);
            final HotelInfoModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // The converter instance is the same one the insert adapter writes with, so the stored
            // text round-trips through a matching pair of methods.
            _tmpModel = __bookingConverters.toHotelInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new HotelInfoDBEntity(_tmpGroupKey,_tmpHotelInfoKey,_tmpModel,_tmpMetadata);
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

  // Cold flow that runs the query when it is collected and again each time Room reports a write to
  // hotel_info, even a write for other keys. Each run emits a fresh list, which is empty when the
  // pair is absent. Unlike get, every run reuses the one bound statement.
  @Override
  public Flow<List<HotelInfoDBEntity>> getFlow(final String groupKey, final String hotelInfoKey) {
    final String _sql = "SELECT * FROM hotel_info WHERE groupKey = ? AND hotelInfoKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, hotelInfoKey);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"hotel_info"}, new Callable<List<HotelInfoDBEntity>>() {
      @Override
      public List<HotelInfoDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfHotelInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<HotelInfoDBEntity> _result = new ArrayList<HotelInfoDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HotelInfoDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpHotelInfoKey;
            _tmpHotelInfoKey = _cursor.getString(_cursorIndexOfHotelInfoKey);
            final HotelInfoModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toHotelInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new HotelInfoDBEntity(_tmpGroupKey,_tmpHotelInfoKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to stay acquired for later runs of
          // this callable.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected, after
      // which no further runs can happen.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because both converter classes are created directly in this class's fields, so none has
  // to be provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
