/*
 * Stores, deletes and reads rows of the static_links table, keyed by groupKey and staticLinksKey,
 * on top of a Room database. The model and metadata columns are turned into strings by two
 * converter instances on write and turned back into objects on read. put, remove and the one-shot
 * get run as suspending calls through CoroutinesRoom.execute; removeByGroup blocks on the caller's
 * thread; getFlow returns a Flow that re-runs its query when the table changes. The insertion
 * adapter and both shared delete statements are built once in the constructor and reused; each
 * shared statement is acquired, bound, executed inside a transaction and then released.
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
import se.ixtalin.capp.data.storage.entity.StaticLinksDBEntity;
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticLinksDao_Impl extends StaticLinksDao {
  // Database that every query, statement and transaction below runs against; it is also handed to
  // the adapter and shared statements in the constructor.
  private final RoomDatabase __db;

  // Turns the StaticLinksModel into the string stored in the model column and back again; the same
  // instance serves put, get and getFlow.
  private final BookingConverters __bookingConverters = new BookingConverters();

  // Does the same for the CacheInfo kept in the metadata column.
  private final Converters __converters = new Converters();

  // Built once in the constructor and used only by put.
  private final EntityInsertionAdapter<StaticLinksDBEntity> __insertionAdapterOfStaticLinksDBEntity;

  // Pooled delete of one row by both keys, used by remove.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Pooled delete of every row in a group, used by removeByGroup.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  public StaticLinksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaticLinksDBEntity = new EntityInsertionAdapter<StaticLinksDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that clashes with an existing row's uniqueness constraint
        // deletes that row and inserts the new one instead of failing, so put also acts as an
        // update.
        return "INSERT OR REPLACE INTO `static_links` (`groupKey`,`staticLinksKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StaticLinksDBEntity value) {
        // Placeholders are 1-based and follow the column list above. Each is bound with
        // bindString, so every getter and converter result must be a non-null string.
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getStaticLinksKey());
        final String _tmp;
        // The model is stored as the text from fromStaticLinksInfo; get and getFlow read it back
        // with toStaticLinksInfo.
        _tmp = __bookingConverters.fromStaticLinksInfo(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM static_links WHERE groupKey = ? AND staticLinksKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM static_links WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final StaticLinksDBEntity staticLink,
      final Continuation<? super Unit> continuation) {
    // Runs the insert as a suspending call; true marks the work as a transaction, so it is
    // dispatched on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStaticLinksDBEntity.insert(staticLink);
          // Marking success before endTransaction commits the insert; if insert throws, this line
          // is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String groupKey, final String staticLinksKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the try, and the outer finally returns it to the pool
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // Binding order matches the SQL: index 1 is groupKey, index 2 is staticLinksKey.
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, staticLinksKey);
        try {
          __db.beginTransaction();
          try {
            // A key pair with no matching row deletes nothing and does not throw.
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
    }, continuation);
  }

  @Override
  public void removeByGroup(final String groupKey) {
    // This method blocks and runs on the caller's thread; the check fails fast when it is called
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByGroup.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, groupKey);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row with this groupKey, whatever its staticLinksKey; zero matching rows is
        // not an error.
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
  public Object get(final String groupKey, final String staticLinksKey,
      final Continuation<? super List<StaticLinksDBEntity>> continuation) {
    // LIMIT 1 caps the returned list at one element, and an empty list means no row matches both
    // keys.
    final String _sql = "SELECT * FROM static_links WHERE groupKey = ? AND staticLinksKey = ? LIMIT 1";
    // Acquires a pooled query with room for two arguments; it is released in the finally below
    // once the single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, staticLinksKey);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read that does not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StaticLinksDBEntity>>() {
      @Override
      public List<StaticLinksDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, so a table
          // without these four columns fails here instead of yielding partial entities.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfStaticLinksKey = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLinksKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          // The row count only sizes the list; with LIMIT 1 it is 0 or 1.
          final List<StaticLinksDBEntity> _result = new ArrayList<StaticLinksDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticLinksDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpStaticLinksKey;
            _tmpStaticLinksKey = _cursor.getString(_cursorIndexOfStaticLinksKey);
            final StaticLinksModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // Turns the stored text back into the model, reversing the conversion done in put.
            _tmpModel = __bookingConverters.toStaticLinksInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new StaticLinksDBEntity(_tmpGroupKey,_tmpStaticLinksKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it goes back to the pool along with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<StaticLinksDBEntity>> getFlow(final String groupKey,
      final String staticLinksKey) {
    final String _sql = "SELECT * FROM static_links WHERE groupKey = ? AND staticLinksKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, staticLinksKey);
    // The Flow re-runs the callable whenever Room reports a change to static_links, including
    // writes to rows with other keys, and emits the fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"static_links"}, new Callable<List<StaticLinksDBEntity>>() {
      @Override
      public List<StaticLinksDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfStaticLinksKey = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLinksKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<StaticLinksDBEntity> _result = new ArrayList<StaticLinksDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StaticLinksDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpStaticLinksKey;
            _tmpStaticLinksKey = _cursor.getString(_cursorIndexOfStaticLinksKey);
            final StaticLinksModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toStaticLinksInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new StaticLinksDBEntity(_tmpGroupKey,_tmpStaticLinksKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because the bound statement is reused by every
          // re-run of the query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, after the Flow no longer
        // uses it.
        _statement.release();
      }
    });
  }

  // Reports no required converter classes by returning an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
