/*
 * Gives the app's Room database its concrete SQLite setup: it creates, drops and checks nine
 * tables that share one shape, lists them for change tracking, empties them, and hands out one
 * data access object per table. createOpenHelper wraps a schema delegate in a RoomOpenHelper. That
 * helper calls createAllTables on a new file, checks the live schema with onValidateSchema, and
 * calls onOpen once the connection is ready. Each table keys rows by a group key plus a per-table
 * item key and stores two text columns, model and metadata. Each access object is built lazily
 * with this database as its argument and cached in a volatile field.
 */
package se.ixtalin.capp.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.ixtalin.capp.data.storage.dao.room.AncillariesDao;
import se.ixtalin.capp.data.storage.dao.room.AncillariesDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.BookingSummaryDao;
import se.ixtalin.capp.data.storage.dao.room.BookingSummaryDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.BookingTextInfoDao;
import se.ixtalin.capp.data.storage.dao.room.BookingTextInfoDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.CompositeBookingDao;
import se.ixtalin.capp.data.storage.dao.room.CompositeBookingDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.ContactInfoDao;
import se.ixtalin.capp.data.storage.dao.room.ContactInfoDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.FileMetadataDao;
import se.ixtalin.capp.data.storage.dao.room.FileMetadataDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.HotelInfoDao;
import se.ixtalin.capp.data.storage.dao.room.HotelInfoDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.PriceSpecificationDao;
import se.ixtalin.capp.data.storage.dao.room.PriceSpecificationDao_Impl;
import se.ixtalin.capp.data.storage.dao.room.StaticLinksDao;
import se.ixtalin.capp.data.storage.dao.room.StaticLinksDao_Impl;

/**
 * The class overrides the hooks the Room base class calls during setup: open helper, invalidation
 * tracker, converter and migration lookups. It also supplies the abstract accessors declared by
 * CAPPDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CAPPDatabase_Impl extends CAPPDatabase {
  // Each of these nine DAO fields starts null and is set at most once, inside its accessor's
  // synchronized block. Volatile lets the unlocked first read in the accessor see a fully built
  // object.
  private volatile PriceSpecificationDao _priceSpecificationDao;

  private volatile BookingTextInfoDao _bookingTextInfoDao;

  private volatile BookingSummaryDao _bookingSummaryDao;

  private volatile CompositeBookingDao _compositeBookingDao;

  private volatile AncillariesDao _ancillariesDao;

  private volatile FileMetadataDao _fileMetadataDao;

  private volatile HotelInfoDao _hotelInfoDao;

  private volatile ContactInfoDao _contactInfoDao;

  // Served by bookingStaticLinksDao, whose name does not follow the field name the way the other
  // accessors do.
  private volatile StaticLinksDao _staticLinksDao;

  // The returned helper is what the base class later asks for readable or writable databases. The
  // callback built here runs on create, open and version change.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's argument 19 is the schema version. The helper compares it with the version
    // stored in the file. When they differ, it looks for migrations in config, since
    // getAutoMigrations supplies none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every table uses this layout, with all four columns NOT NULL and a composite primary
        // key, so at most one row exists per (groupKey, item key) pair. IF NOT EXISTS makes a
        // repeated call leave existing tables and rows alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `price_spec` (`groupKey` TEXT NOT NULL, `priceSpecificationKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `priceSpecificationKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_text_info` (`groupKey` TEXT NOT NULL, `bookingTextInfoKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `bookingTextInfoKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `booking_summary` (`groupKey` TEXT NOT NULL, `bookingSummaryKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `bookingSummaryKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `composite_booking` (`groupKey` TEXT NOT NULL, `compositeBookingKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `compositeBookingKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ancillaries` (`groupKey` TEXT NOT NULL, `ancillariesKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `ancillariesKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_metadata` (`groupKey` TEXT NOT NULL, `fileMetadataKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `fileMetadataKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hotel_info` (`groupKey` TEXT NOT NULL, `hotelInfoKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `hotelInfoKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`groupKey` TEXT NOT NULL, `contactInfoKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `contactInfoKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `static_links` (`groupKey` TEXT NOT NULL, `staticLinksKey` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `staticLinksKey`))");
        // Room keeps its schema identity in room_master_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row. The stored string must equal
        // the identity string passed to RoomOpenHelper below, or opening an existing file fails
        // Room's integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd93d6eb1a17490fb7ac6986f8c646655')");
      }

      // Runs when the helper rebuilds the database destructively. Only the nine data tables are
      // dropped. room_master_table stays, and createAllTables afterwards rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `price_spec`");
        db.execSQL("DROP TABLE IF EXISTS `booking_text_info`");
        db.execSQL("DROP TABLE IF EXISTS `booking_summary`");
        db.execSQL("DROP TABLE IF EXISTS `composite_booking`");
        db.execSQL("DROP TABLE IF EXISTS `ancillaries`");
        db.execSQL("DROP TABLE IF EXISTS `file_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `hotel_info`");
        db.execSQL("DROP TABLE IF EXISTS `contact_info`");
        db.execSQL("DROP TABLE IF EXISTS `static_links`");
        // mCallbacks is null when no database callbacks were registered. Callbacks are told after
        // the tables are gone, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Reached only when the file was newly created, after createAllTables, so callbacks can seed
      // rows into tables that already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker started before user callbacks run. Any
      // write a callback makes through this database then reaches the tracker's observers.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before any migration runs, so they do not interfere
      // with table changes made by migration steps.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No work is needed after migration for this schema. onValidateSchema still checks the
      // result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the nine tables in creation order by building the expected TableInfo and comparing
      // it with what TableInfo.read finds in the file. The first mismatch returns a failed result
      // at once, so later tables go unchecked. Room rejects the open when the result is invalid.
      // Only when all nine match does the method return success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPriceSpec = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key,
        // default value and origin. groupKey is 1 and the item key is 2, matching PRIMARY
        // KEY(groupKey, item key). model and metadata use 0, meaning not part of the key.
        _columnsPriceSpec.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSpec.put("priceSpecificationKey", new TableInfo.Column("priceSpecificationKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // If a column here and in the CREATE statement disagree, validation fails on every open.
        // For example, dropping NOT NULL from model in SQL only would do this.
        _columnsPriceSpec.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceSpec.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the file must have no foreign keys or indices on this table. An index
        // added by a migration but not listed here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceSpec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceSpec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceSpec = new TableInfo("price_spec", _columnsPriceSpec, _foreignKeysPriceSpec, _indicesPriceSpec);
        // Reads the table's actual columns, keys and indices from the open file. A table that is
        // missing yields info with no columns, which never equals the expected info.
        final TableInfo _existingPriceSpec = TableInfo.read(db, "price_spec");
        if (! _infoPriceSpec.equals(_existingPriceSpec)) {
          // The message names the table and its entity class, then prints expected and found
          // schema for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "price_spec(se.ixtalin.capp.data.storage.entity.PriceSpecificationDBEntity).\n"
                  + " Expected:\n" + _infoPriceSpec + "\n"
                  + " Found:\n" + _existingPriceSpec);
        }
        // Same check for booking_text_info, with bookingTextInfoKey as the second primary key
        // column.
        final HashMap<String, TableInfo.Column> _columnsBookingTextInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsBookingTextInfo.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTextInfo.put("bookingTextInfoKey", new TableInfo.Column("bookingTextInfoKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTextInfo.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingTextInfo.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingTextInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingTextInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingTextInfo = new TableInfo("booking_text_info", _columnsBookingTextInfo, _foreignKeysBookingTextInfo, _indicesBookingTextInfo);
        final TableInfo _existingBookingTextInfo = TableInfo.read(db, "booking_text_info");
        if (! _infoBookingTextInfo.equals(_existingBookingTextInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_text_info(se.ixtalin.capp.data.storage.entity.BookingTextInfoDBEntity).\n"
                  + " Expected:\n" + _infoBookingTextInfo + "\n"
                  + " Found:\n" + _existingBookingTextInfo);
        }
        // Same check for booking_summary. Because a failure above returns early, this runs only if
        // the two earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsBookingSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsBookingSummary.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSummary.put("bookingSummaryKey", new TableInfo.Column("bookingSummaryKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSummary.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingSummary.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingSummary = new TableInfo("booking_summary", _columnsBookingSummary, _foreignKeysBookingSummary, _indicesBookingSummary);
        final TableInfo _existingBookingSummary = TableInfo.read(db, "booking_summary");
        if (! _infoBookingSummary.equals(_existingBookingSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_summary(se.ixtalin.capp.data.storage.entity.BookingSummaryDBEntity).\n"
                  + " Expected:\n" + _infoBookingSummary + "\n"
                  + " Found:\n" + _existingBookingSummary);
        }
        // Same check for composite_booking, keyed by groupKey then compositeBookingKey.
        final HashMap<String, TableInfo.Column> _columnsCompositeBooking = new HashMap<String, TableInfo.Column>(4);
        _columnsCompositeBooking.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositeBooking.put("compositeBookingKey", new TableInfo.Column("compositeBookingKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositeBooking.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompositeBooking.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompositeBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompositeBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompositeBooking = new TableInfo("composite_booking", _columnsCompositeBooking, _foreignKeysCompositeBooking, _indicesCompositeBooking);
        final TableInfo _existingCompositeBooking = TableInfo.read(db, "composite_booking");
        if (! _infoCompositeBooking.equals(_existingCompositeBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "composite_booking(se.ixtalin.capp.data.storage.entity.CompositeBookingDBEntity).\n"
                  + " Expected:\n" + _infoCompositeBooking + "\n"
                  + " Found:\n" + _existingCompositeBooking);
        }
        // Same check for ancillaries, keyed by groupKey then ancillariesKey.
        final HashMap<String, TableInfo.Column> _columnsAncillaries = new HashMap<String, TableInfo.Column>(4);
        _columnsAncillaries.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAncillaries.put("ancillariesKey", new TableInfo.Column("ancillariesKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAncillaries.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAncillaries.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAncillaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAncillaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAncillaries = new TableInfo("ancillaries", _columnsAncillaries, _foreignKeysAncillaries, _indicesAncillaries);
        final TableInfo _existingAncillaries = TableInfo.read(db, "ancillaries");
        if (! _infoAncillaries.equals(_existingAncillaries)) {
          return new RoomOpenHelper.ValidationResult(false, "ancillaries(se.ixtalin.capp.data.storage.entity.AncillariesDBEntity).\n"
                  + " Expected:\n" + _infoAncillaries + "\n"
                  + " Found:\n" + _existingAncillaries);
        }
        // Same check for file_metadata, keyed by groupKey then fileMetadataKey.
        final HashMap<String, TableInfo.Column> _columnsFileMetadata = new HashMap<String, TableInfo.Column>(4);
        _columnsFileMetadata.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileMetadata.put("fileMetadataKey", new TableInfo.Column("fileMetadataKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileMetadata.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileMetadata.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileMetadata = new TableInfo("file_metadata", _columnsFileMetadata, _foreignKeysFileMetadata, _indicesFileMetadata);
        final TableInfo _existingFileMetadata = TableInfo.read(db, "file_metadata");
        if (! _infoFileMetadata.equals(_existingFileMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "file_metadata(se.ixtalin.capp.data.storage.entity.FileMetadataDBEntity).\n"
                  + " Expected:\n" + _infoFileMetadata + "\n"
                  + " Found:\n" + _existingFileMetadata);
        }
        // Same check for hotel_info, keyed by groupKey then hotelInfoKey.
        final HashMap<String, TableInfo.Column> _columnsHotelInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsHotelInfo.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelInfo.put("hotelInfoKey", new TableInfo.Column("hotelInfoKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelInfo.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotelInfo.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotelInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotelInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotelInfo = new TableInfo("hotel_info", _columnsHotelInfo, _foreignKeysHotelInfo, _indicesHotelInfo);
        final TableInfo _existingHotelInfo = TableInfo.read(db, "hotel_info");
        if (! _infoHotelInfo.equals(_existingHotelInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "hotel_info(se.ixtalin.capp.data.storage.entity.HotelInfoDBEntity).\n"
                  + " Expected:\n" + _infoHotelInfo + "\n"
                  + " Found:\n" + _existingHotelInfo);
        }
        // Same check for contact_info, keyed by groupKey then contactInfoKey.
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsContactInfo.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("contactInfoKey", new TableInfo.Column("contactInfoKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(db, "contact_info");
        if (! _infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_info(se.ixtalin.capp.data.storage.entity.ContactInfoDBEntity).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        // Last table checked. Its result decides between the failure below and the success at the
        // end.
        final HashMap<String, TableInfo.Column> _columnsStaticLinks = new HashMap<String, TableInfo.Column>(4);
        _columnsStaticLinks.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticLinks.put("staticLinksKey", new TableInfo.Column("staticLinksKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticLinks.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticLinks.put("metadata", new TableInfo.Column("metadata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticLinks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticLinks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticLinks = new TableInfo("static_links", _columnsStaticLinks, _foreignKeysStaticLinks, _indicesStaticLinks);
        final TableInfo _existingStaticLinks = TableInfo.read(db, "static_links");
        if (! _infoStaticLinks.equals(_existingStaticLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "static_links(se.ixtalin.capp.data.storage.entity.StaticLinksDBEntity).\n"
                  + " Expected:\n" + _infoStaticLinks + "\n"
                  + " Found:\n" + _existingStaticLinks);
        }
        // Reached only when all nine tables matched, so a null message is enough.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d93d6eb1a17490fb7ac6986f8c646655", "cbd61665358aa9eaa8e24ba68c677876");
    // Name and context come from config, and the callback ties the delegate above into the open
    // sequence. The factory in config decides which SQLite implementation builds the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches exactly these nine tables, so observers are notified after writes to them.
  // The empty maps state that there are no FTS shadow tables and no views to map onto base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "price_spec","booking_text_info","booking_summary","composite_booking","ancillaries","file_metadata","hotel_info","contact_info","static_links");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder configuration allowed it, because
    // deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so either every table is emptied or, if a DELETE
      // throws, the finally block rolls all of them back.
      super.beginTransaction();
      // Deletes every row but keeps the tables and room_master_table, so the schema still
      // validates on the next open.
      _db.execSQL("DELETE FROM `price_spec`");
      _db.execSQL("DELETE FROM `booking_text_info`");
      _db.execSQL("DELETE FROM `booking_summary`");
      _db.execSQL("DELETE FROM `composite_booking`");
      _db.execSQL("DELETE FROM `ancillaries`");
      _db.execSQL("DELETE FROM `file_metadata`");
      _db.execSQL("DELETE FROM `hotel_info`");
      _db.execSQL("DELETE FROM `contact_info`");
      _db.execSQL("DELETE FROM `static_links`");
      super.setTransactionSuccessful();
    } finally {
      // When the caller already holds a transaction, this ends only the nested level and the outer
      // one stays open.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file. Closing the returned
      // cursor releases it, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction is still open, the
      // file is not compacted and the space from deleted rows is not reclaimed until later.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The base
  // class uses the map to check that the converters given at build time cover them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PriceSpecificationDao.class, PriceSpecificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingTextInfoDao.class, BookingTextInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingSummaryDao.class, BookingSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompositeBookingDao.class, CompositeBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AncillariesDao.class, AncillariesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileMetadataDao.class, FileMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotelInfoDao.class, HotelInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInfoDao.class, ContactInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StaticLinksDao.class, StaticLinksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are needed, so none must be supplied when
  // the database is built.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list: no auto-migrations exist, so any version step to 19 depends on
  // migrations or fallback settings in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The unlocked read returns the cached object on most calls. If
  // two threads both see null, the first to take the lock builds the object, and the second finds
  // it set on the inner check and returns the same instance.
  @Override
  public PriceSpecificationDao priceSpecDao() {
    if (_priceSpecificationDao != null) {
      return _priceSpecificationDao;
    } else {
      synchronized(this) {
        if(_priceSpecificationDao == null) {
          _priceSpecificationDao = new PriceSpecificationDao_Impl(this);
        }
        return _priceSpecificationDao;
      }
    }
  }

  // Same pattern, locking on this database, so it contends with the other accessors only on first
  // use.
  @Override
  public BookingTextInfoDao bookingTextInfoDao() {
    if (_bookingTextInfoDao != null) {
      return _bookingTextInfoDao;
    } else {
      synchronized(this) {
        if(_bookingTextInfoDao == null) {
          _bookingTextInfoDao = new BookingTextInfoDao_Impl(this);
        }
        return _bookingTextInfoDao;
      }
    }
  }

  // Same lazy pattern. The DAO receives this database and runs its queries through it.
  @Override
  public BookingSummaryDao bookingSummaryDao() {
    if (_bookingSummaryDao != null) {
      return _bookingSummaryDao;
    } else {
      synchronized(this) {
        if(_bookingSummaryDao == null) {
          _bookingSummaryDao = new BookingSummaryDao_Impl(this);
        }
        return _bookingSummaryDao;
      }
    }
  }

  // Same lazy pattern for the composite_booking access object.
  @Override
  public CompositeBookingDao compositeBookingDao() {
    if (_compositeBookingDao != null) {
      return _compositeBookingDao;
    } else {
      synchronized(this) {
        if(_compositeBookingDao == null) {
          _compositeBookingDao = new CompositeBookingDao_Impl(this);
        }
        return _compositeBookingDao;
      }
    }
  }

  // Same lazy pattern for the ancillaries access object.
  @Override
  public AncillariesDao ancillariesDao() {
    if (_ancillariesDao != null) {
      return _ancillariesDao;
    } else {
      synchronized(this) {
        if(_ancillariesDao == null) {
          _ancillariesDao = new AncillariesDao_Impl(this);
        }
        return _ancillariesDao;
      }
    }
  }

  // Same lazy pattern for the file_metadata access object.
  @Override
  public FileMetadataDao fileMetadataDao() {
    if (_fileMetadataDao != null) {
      return _fileMetadataDao;
    } else {
      synchronized(this) {
        if(_fileMetadataDao == null) {
          _fileMetadataDao = new FileMetadataDao_Impl(this);
        }
        return _fileMetadataDao;
      }
    }
  }

  // Same lazy pattern for the hotel_info access object.
  @Override
  public HotelInfoDao hotelInfoDao() {
    if (_hotelInfoDao != null) {
      return _hotelInfoDao;
    } else {
      synchronized(this) {
        if(_hotelInfoDao == null) {
          _hotelInfoDao = new HotelInfoDao_Impl(this);
        }
        return _hotelInfoDao;
      }
    }
  }

  // Same lazy pattern for the contact_info access object.
  @Override
  public ContactInfoDao contactInfoDao() {
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoDao == null) {
          _contactInfoDao = new ContactInfoDao_Impl(this);
        }
        return _contactInfoDao;
      }
    }
  }

  // Same lazy pattern, caching in _staticLinksDao even though the method name says
  // bookingStaticLinks.
  @Override
  public StaticLinksDao bookingStaticLinksDao() {
    if (_staticLinksDao != null) {
      return _staticLinksDao;
    } else {
      synchronized(this) {
        if(_staticLinksDao == null) {
          _staticLinksDao = new StaticLinksDao_Impl(this);
        }
        return _staticLinksDao;
      }
    }
  }
}
