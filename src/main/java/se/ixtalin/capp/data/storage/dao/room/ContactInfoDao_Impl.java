/*
 * Stores contact-info records in the contact_info table through Room, each row keyed by a group
 * key plus a contact-info key. On the way in, BookingConverters and Converters turn the model and
 * metadata into strings, and on the way out they turn them back. put and remove are suspending
 * calls that run inside a transaction, while removeByGroup deletes a whole group on the calling
 * thread. get reads once, and getFlow re-runs the same query whenever Room reports a change to
 * contact_info.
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
import se.ixtalin.capp.data.storage.entity.ContactInfoDBEntity;
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel;

public final class ContactInfoDao_Impl extends ContactInfoDao {
  private final RoomDatabase __db;

  /**
   * The insert uses INSERT OR REPLACE, so putting an entity whose row already exists overwrites
   * that row instead of failing. The column order groupKey, contactInfoKey, model, metadata must
   * match bind indexes 1 to 4 below.
   */
  private final EntityInsertionAdapter<ContactInfoDBEntity> __insertionAdapterOfContactInfoDBEntity;

  /**
   * A SharedSQLiteStatement reuses one compiled statement, so each use must follow acquire, bind,
   * execute, release, as remove and removeByGroup do.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByGroup;

  /**
   * Each converter instance serves both directions: from-methods while binding inserts, and
   * to-methods while reading cursor rows.
   */
  private final BookingConverters __bookingConverters = new BookingConverters();

  private final Converters __converters = new Converters();

  public ContactInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactInfoDBEntity = new EntityInsertionAdapter<ContactInfoDBEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `contact_info` (`groupKey`,`contactInfoKey`,`model`,`metadata`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactInfoDBEntity value) {
        stmt.bindString(1, value.getGroupKey());
        stmt.bindString(2, value.getContactInfoKey());
        // The model and metadata are stored as text, so whatever the from-methods produce must be
        // readable by the matching to-methods used in get and getFlow.
        final String _tmp = __bookingConverters.fromContactInfo(value.getModel());
        stmt.bindString(3, _tmp);
        final String _tmp_1 = __converters.fromCacheInfo(value.getMetadata());
        stmt.bindString(4, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_info WHERE groupKey = ? AND contactInfoKey = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_info WHERE groupKey = ?";
        return _query;
      }
    };
  }

  @Override
  public Object put(final ContactInfoDBEntity entity,
      final Continuation<? super Unit> continuation) {
    // The second argument, true, asks Room to run the work for a transaction.
    // setTransactionSuccessful is reached only if the insert returns, so a throwing insert ends
    // the transaction without committing it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactInfoDBEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String groupKey, final String contactInfoKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the try, but the outer finally still releases the statement after
        // any failure in execute, so later callers can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, contactInfoKey);
        try {
          __db.beginTransaction();
          try {
            // This deletes at most one row per key pair. It runs without error when no row
            // matches.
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
    // This method blocks the caller rather than suspending. The assertion rejects calls made from
    // inside a suspending Room transaction.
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

  @Override
  public Object get(final String groupKey, final String contactInfoKey,
      final Continuation<? super List<ContactInfoDBEntity>> continuation) {
    final String _sql = "SELECT * FROM contact_info WHERE groupKey = ? AND contactInfoKey = ? LIMIT 1";
    // The 2 reserves bind slots for groupKey and contactInfoKey. Because of LIMIT 1, the returned
    // list holds zero or one entity, and it is empty when no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, contactInfoKey);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Here false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContactInfoDBEntity>>() {
      @Override
      public List<ContactInfoDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query uses SELECT *, and a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfContactInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          // The cursor count sizes the list; with LIMIT 1 that size is 0 or 1.
          final List<ContactInfoDBEntity> _result = new ArrayList<ContactInfoDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfoDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpContactInfoKey;
            _tmpContactInfoKey = _cursor.getString(_cursorIndexOfContactInfoKey);
            final ContactInfoModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            // Each stored string is rebuilt into a ContactInfoModel, and likewise the metadata
            // string into a CacheInfo, before the entity is built.
            _tmpModel = __bookingConverters.toContactInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new ContactInfoDBEntity(_tmpGroupKey,_tmpContactInfoKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so the statement is released together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ContactInfoDBEntity>> getFlow(final String groupKey, final String contactInfoKey) {
    final String _sql = "SELECT * FROM contact_info WHERE groupKey = ? AND contactInfoKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupKey);
    _argIndex = 2;
    _statement.bindString(_argIndex, contactInfoKey);
    // The table array tells Room which invalidations re-run the callable. For example, a put or
    // remove on any key in contact_info triggers a new emission, even if it touches a different
    // key from the one watched.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"contact_info"}, new Callable<List<ContactInfoDBEntity>>() {
      @Override
      public List<ContactInfoDBEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
          final int _cursorIndexOfContactInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactInfoKey");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final List<ContactInfoDBEntity> _result = new ArrayList<ContactInfoDBEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfoDBEntity _item;
            final String _tmpGroupKey;
            _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
            final String _tmpContactInfoKey;
            _tmpContactInfoKey = _cursor.getString(_cursorIndexOfContactInfoKey);
            final ContactInfoModel _tmpModel;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfModel);
            _tmpModel = __bookingConverters.toContactInfo(_tmp);
            final CacheInfo _tmpMetadata;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
            _tmpMetadata = __converters.toCacheInfo(_tmp_1);
            _item = new ContactInfoDBEntity(_tmpGroupKey,_tmpContactInfoKey,_tmpModel,_tmpMetadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay alive because the flow runs
          // this same query again on every change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter classes are reported, because the two converters used here are created directly
   * by this class's own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
