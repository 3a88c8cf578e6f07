/*
 * Stores price specification records in the price_spec table of a Room database, keyed by a
 * groupKey and a priceSpecificationKey, with the model and its cache metadata turned into text
 * columns by converter objects. put, remove and removeByGroup each change rows inside their own
 * transaction. get returns a one-off result through a coroutine continuation, while getFlow keeps
 * emitting fresh results as price_spec changes. Every method works through the RoomDatabase given
 * to the constructor, which also builds the insert adapter and the two delete statement holders
 * before any method can use them.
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
import se.ixtalin.capp.data.storage.entity.PriceSpecificationDBEntity;
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceSpecificationDao_Impl extends PriceSpecificationDao {
  // Database behind every statement in this class; CoroutinesRoom dispatches work to its
  // executors.
  private final RoomDatabase __db;

  // Insert adapter used only by put. It binds one PriceSpecificationDBEntity into the INSERT OR
  // REPLACE on each insert.
  private final EntityInsertionAdapter<PriceSpecificationDBEntity> __insertionAdapterOfPriceSpecificationDBEntity;

  // Reusable delete for one key pair. Callers must pair each acquire with a release so the single
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable delete for a whole group, used by removeByGroup with the same acquire and release
  // discipline.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  // Converts PriceSpecificationModel into model column text with fromPriceSpecification, and back
  // with toPriceSpecification.
  private final BookingConverters __bookingConverters = new BookingConverters();

  // Converts CacheInfo into metadata column text and back; the same instance serves both writing
  // and reading.
  private final Converters __converters = new Converters();

  public PriceSpecificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceSpecificationDBEntity = new EntityInsertionAdapter<PriceSpecificationDBEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a key collision into delete-then-insert, so calling put again with
        // existing keys overwrites the stored model and metadata instead of raising a constraint
        // error.
        return "INSERT OR REPLACE INTO `price_spec` (`groupKey`,`priceSpecificationKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      // Bind positions follow the INSERT column list exactly: 1 groupKey, 2 priceSpecificationKey,
      // 3 converted model, 4 converted metadata. Changing one without the other stores values in
      // the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PriceSpecificationDBEntity value) {
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getPriceSpecificationKey());
        final String _tmp;
        _tmp = __bookingConverters.fromPriceSpecification(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1;
        _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM price_spec WHERE groupKey = ? AND priceSpecificationKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM price_spec WHERE groupKey = ?";
        return _query;
      }
    };
  }

  // Suspending insert. With true, CoroutinesRoom runs the callable on the transaction executor. If
  // insert or either converter throws, setTransactionSuccessful is skipped and endTransaction
  // rolls back, so no partial row is left.
  @Override
  public Object put(final PriceSpecificationDBEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPriceSpecificationDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the one row matching both keys. A pair that is absent deletes nothing and is not an
  // error. The outer finally releases the statement after commit or failure alike, so the next
  // remove can acquire it.
  @Override
  public Object remove(final String groupKey, final String priceSpecificationKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, priceSpecificationKey);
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

  // Synchronous, not suspend: it runs on the calling thread and deletes every row with this
  // groupKey, for all priceSpecificationKey values.
  @Override
  public void removeByGroup(final String groupKey) {
    // Throws when the caller runs in a coroutine context belonging to a suspending Room
    // transaction but on a different thread, because a blocking call there could not join that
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

  // Yields a list that LIMIT 1 keeps to zero or one element; callers treat an empty list as not
  // cached. false means the query runs on the query executor without a transaction. The
  // cancellation signal lets a cancelled coroutine interrupt the query in progress.
  @Override
  public Object get(final String groupKey, final String priceSpecificationKey,
      final Continuation<? super List<PriceSpecificationDBEntity>> $completion) {
    final String _sql = "SELECT * FROM price_spec WHERE groupKey = ? AND priceSpecificationKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, priceSpecificationKey);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceSpecificationDBEntity>>() {
      @Override
      public List<PriceSpecificationDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is resolved by name before reading rows; getColumnIndexOrThrow
          // throws if price_spec is missing one of these columns, so a renamed column fails here
          // rather than returning wrong data.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfPriceSpecificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSpecificationKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          // The cursor count is used as the initial capacity, at most 1 under LIMIT 1.
          final List<PriceSpecificationDBEntity> _result = new ArrayList<PriceSpecificationDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PriceSpecificationDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpPriceSpecificationKey;
            _tmpPriceSpecificationKey = _cursor.getString(_cursorIndexOfPriceSpecificationKey);
            final PriceSpecificationModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // Reading back through toPriceSpecification mirrors the fromPriceSpecification call in
            // the insert adapter; both must agree on the text form for stored rows to load.
            _tmpModel = __bookingConverters.toPriceSpecification(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new PriceSpecificationDBEntity(_tmpGroupKey,_tmpPriceSpecificationKey,_tmpModel,_tmpMetadata);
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

  // Observable form of get. createFlow reruns the callable after any write to price_spec,
  // including writes for other keys, and emits a new list each time, empty while the pair is
  // absent. The bound statement is created once and reused across all reruns.
  @Override
  public Flow<List<PriceSpecificationDBEntity>> getFlow(final String groupKey,
      final String priceSpecificationKey) {
    final String _sql = "SELECT * FROM price_spec WHERE groupKey = ? AND priceSpecificationKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, priceSpecificationKey);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"price_spec"}, new Callable<List<PriceSpecificationDBEntity>>() {
      @Override
      public List<PriceSpecificationDBEntity> call() throws Exception {
        // Same row mapping as get, repeated on every rerun of the flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfPriceSpecificationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "priceSpecificationKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<PriceSpecificationDBEntity> _result = new ArrayList<PriceSpecificationDBEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PriceSpecificationDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpPriceSpecificationKey;
            _tmpPriceSpecificationKey = _cursor.getString(_cursorIndexOfPriceSpecificationKey);
            final PriceSpecificationModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toPriceSpecification(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new PriceSpecificationDBEntity(_tmpGroupKey,_tmpPriceSpecificationKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; releasing the statement here would break the next
          // rerun that reuses it.
          _cursor.close();
        }
      }

      // Release is deferred until the callable is garbage-collected, the point where the flow can
      // no longer rerun the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because BookingConverters and Converters are constructed inside this
  // class, so the database needs no externally provided converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
