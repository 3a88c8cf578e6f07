/*
 * Exercises the booking cache through CAPPDatabase.buildDatabase and CompositeBookingStorage under
 * Robolectric. The first test writes one composite booking under a StorageKey whose group and item
 * ids are the same string. It reads the booking back through the flow and the one-shot get, then
 * removes the whole group. The second test writes an old schema by hand at the app's database path
 * and sets its user version. It then lets buildDatabase, with false as its flag, open that file,
 * so the migrations run before the table list and version are checked.
 */
package se.ixtalin.capp.data.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.ixtalin.capp.data.storage.cache.CacheException
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.data.storage.storage.StorageKey
import se.ixtalin.capp.data.storage.storage.grouped.CompositeBookingStorage
import se.ixtalin.capp.domain.model.booking.BookingLinksModel
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel

/** The booking cache as the app builds it: the Room database, its DAOs and the grouped storages. */
@RunWith(RobolectricTestRunner::class)
class CAPPDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Fixture compared with equals after the round trip, so every field must survive storage; the
     * dates all differ, so a date dropped or swapped on the way fails the equality check.
     */
    private val booking = CompositeBookingModel(
        BookingModel(
            emptyList(), null, BookingLinksModel("http://127.0.0.1/b/1", ancillariesUrl = "http://127.0.0.1/b/1/anc"),
            Date(1_000_000), Date(2_000_000), Date(3_000_000), null, null, "ABC123", Date(500_000)
        ),
        emptyList(),
        emptyList()
    )

    @Test
    fun bookingIsKeptUnderItsGroupUntilTheGroupIsRemoved() = runBlocking {
        val storage = CompositeBookingStorage(CAPPDatabase.buildDatabase(context, true).compositeBookingDao())
        val key = StorageKey("ABC123", "ABC123")

        // The 42 given as CacheInfo comes back as info.lastUpdated, showing the timestamp is
        // stored with the model rather than taken at read time.
        storage.put(key, booking, CacheInfo(42))
        // first() takes the flow's first emission; the cast fails the test outright if the cache
        // reports an error instead of a value.
        val stored = storage.getFlow(key).first() as CacheResult.Success
        assertEquals(booking, stored.value)
        assertEquals(42L, stored.info.lastUpdated)

        // Without a group id nothing is read; a removed group gives "no value".
        assertEquals(null, (storage.get(StorageKey(null, "ABC123")) as CacheResult.Error).cause)
        // Runs on Dispatchers.IO instead of the runBlocking thread, which under Robolectric is the
        // test's main thread.
        withContext(Dispatchers.IO) { storage.removeByGroup("ABC123") }
        // After removal the same key gives a NoValueException cause, unlike the null cause for a
        // key with no group id.
        assertTrue((storage.get(key) as CacheResult.Error).cause is CacheException.NoValueException)
    }

    @Test
    fun aVersion11FileIsMigratedToTheTablesTheDaosUse() = runBlocking {
        // mkdirs creates the databases directory, which a fresh Robolectric file system may lack;
        // opening the file without it would fail.
        val file = context.getDatabasePath("se.ixtalin.capp.database.db").apply { parentFile!!.mkdirs() }
        // The hand-made schema has six key-value tables keyed by groupKey plus an item key, five
        // one-column tables, and user_version 11; use closes it before Room opens the file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            (listOf("price_spec" to "priceSpecificationKey", "booking_text_info" to "bookingTextInfoKey",
                "booking_summary" to "bookingSummaryKey", "composite_booking" to "compositeBookingKey",
                "ancillaries" to "ancillariesKey", "file_metadata" to "fileMetadataKey")).forEach { (table, key) ->
                db.execSQL("CREATE TABLE `$table` (`groupKey` TEXT NOT NULL, `$key` TEXT NOT NULL, `model` TEXT NOT NULL, `metadata` TEXT NOT NULL, PRIMARY KEY(`groupKey`, `$key`))")
            }
            // booking_trip, hotel and holiday_planner are asserted gone after the upgrade; resort
            // and weather are only created.
            listOf("booking_trip", "resort", "weather", "hotel", "holiday_planner").forEach { db.execSQL("CREATE TABLE $it (id TEXT)") }
            db.version = 11
        }

        val database = CAPPDatabase.buildDatabase(context, false)
        // The put goes through the migrated composite_booking table, so a migration that left it
        // unusable for the DAO fails here.
        CompositeBookingStorage(database.compositeBookingDao()).put(StorageKey("ABC123", "ABC123"), booking, CacheInfo(1))

        // Collects every table name: generateSequence stops at the first null, which moveToNext
        // returning false produces.
        val tables = database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }
        // 19 is the version Room leaves on the file once all migrations from 11 have run.
        assertEquals(19, database.openHelper.readableDatabase.version)
        assertTrue(tables.containsAll(listOf("hotel_info", "contact_info", "static_links", "composite_booking")))
        assertTrue(tables.none { it in listOf("root", "lms", "lmsDeparture", "booking_trip", "hotel", "holiday_planner") })
        database.close()
    }
}
