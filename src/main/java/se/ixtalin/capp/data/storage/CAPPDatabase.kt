/*
 * Defines the Room database that stores nine booking-related entity tables and hands out one DAO
 * per table. The companion builds it either in memory or as a file on disk. The disk build wipes
 * all data when upgrading from versions 1 to 10 or when downgrading, and otherwise runs the step
 * migrations from 11 up to the current version in order. Callers keep the returned instance and
 * get their DAOs from it.
 */
package se.ixtalin.capp.data.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import se.ixtalin.capp.data.storage.converters.BookingConverters
import se.ixtalin.capp.data.storage.converters.Converters
import se.ixtalin.capp.data.storage.dao.room.AncillariesDao
import se.ixtalin.capp.data.storage.dao.room.BookingSummaryDao
import se.ixtalin.capp.data.storage.dao.room.BookingTextInfoDao
import se.ixtalin.capp.data.storage.dao.room.CompositeBookingDao
import se.ixtalin.capp.data.storage.dao.room.ContactInfoDao
import se.ixtalin.capp.data.storage.dao.room.FileMetadataDao
import se.ixtalin.capp.data.storage.dao.room.HotelInfoDao
import se.ixtalin.capp.data.storage.dao.room.PriceSpecificationDao
import se.ixtalin.capp.data.storage.dao.room.StaticLinksDao
import se.ixtalin.capp.data.storage.entity.AncillariesDBEntity
import se.ixtalin.capp.data.storage.entity.BookingSummaryDBEntity
import se.ixtalin.capp.data.storage.entity.BookingTextInfoDBEntity
import se.ixtalin.capp.data.storage.entity.CompositeBookingDBEntity
import se.ixtalin.capp.data.storage.entity.ContactInfoDBEntity
import se.ixtalin.capp.data.storage.entity.FileMetadataDBEntity
import se.ixtalin.capp.data.storage.entity.HotelInfoDBEntity
import se.ixtalin.capp.data.storage.entity.PriceSpecificationDBEntity
import se.ixtalin.capp.data.storage.entity.StaticLinksDBEntity
import se.ixtalin.capp.data.storage.migrations.CAPPMigrations

/**
 * Class representing a database for saving and loading data.
 */
@Database(
        entities = [
            CompositeBookingDBEntity::class,
            BookingSummaryDBEntity::class,
            PriceSpecificationDBEntity::class,
            HotelInfoDBEntity::class,
            BookingTextInfoDBEntity::class,
            FileMetadataDBEntity::class,
            StaticLinksDBEntity::class,
            AncillariesDBEntity::class,
            ContactInfoDBEntity::class
        ],
        version = CAPPDatabase.cappDatabaseVersion,
        exportSchema = true
)
/**
 * Converters declared at database level apply to every entity and DAO here, letting Room store
 * field types that SQLite cannot hold directly.
 */
@TypeConverters(value = [Converters::class, BookingConverters::class])
abstract class CAPPDatabase : RoomDatabase() {

    companion object {
        /**
         * Must equal the end version of the last entry in migrations (18 to 19). If it is raised
         * without adding a matching migration, opening an existing version 19 file fails, because
         * destructive fallback covers only versions 1 to 10 and downgrades.
         */
        const val cappDatabaseVersion = 19

        private const val CAPP_DATABASE = "se.ixtalin.capp.database.db"
        /**
         * Overwritten on every call, so each buildDatabase call creates a new database object
         * rather than reusing an earlier one.
         */
        private lateinit var instance: CAPPDatabase
        private val lock = Any()

        @JvmStatic
        fun buildDatabase(context: Context, inMemory: Boolean): CAPPDatabase {
            // Holding the lock across both the assignment and the return ensures a caller gets the
            // instance its own call built, not one from a concurrent call.
            synchronized(lock) {
                instance =
                        if (inMemory) {
                            // No migrations are configured here because an in-memory database
                            // never outlives its process.
                            Room.inMemoryDatabaseBuilder(context, CAPPDatabase::class.java).build()
                        } else {
                            Room.databaseBuilder(context, CAPPDatabase::class.java, CAPP_DATABASE)
                                    //Versions 1 - 10 migrations will be done destructively.
                                    .fallbackToDestructiveMigrationFrom(*destructiveMigrationVersions)
                                    .fallbackToDestructiveMigrationOnDowngrade()
                                    .addMigrations(*migrations.toTypedArray())
                                    .build()
                        }

                return instance
            }
        }

        /*
            All migrations from version 11 onwards are kept, even if they are redundant.
         */
        val migrations: List<Migration> = listOf(
                CAPPMigrations.migration_11_12,
                CAPPMigrations.migration_12_13,
                CAPPMigrations.migration_13_14,
                CAPPMigrations.migration_14_15,
                CAPPMigrations.migration_15_16,
                CAPPMigrations.migration_16_17,
                CAPPMigrations.migration_17_18,
                CAPPMigrations.migration_18_19
        )

        /**
         * Spread as varargs into fallbackToDestructiveMigrationFrom. For example, a device on
         * version 8 that opens version 19 has its tables dropped and recreated empty, while a
         * device on version 11 runs migrations 11_12 through 18_19 in order.
         */
        val destructiveMigrationVersions = (1..10).toList().toIntArray()
    }

    // room database DAO-s.
    abstract fun compositeBookingDao(): CompositeBookingDao
    abstract fun fileMetadataDao(): FileMetadataDao
    abstract fun bookingSummaryDao(): BookingSummaryDao
    abstract fun hotelInfoDao(): HotelInfoDao
    abstract fun bookingTextInfoDao(): BookingTextInfoDao
    abstract fun priceSpecDao(): PriceSpecificationDao
    abstract fun bookingStaticLinksDao(): StaticLinksDao
    abstract fun ancillariesDao(): AncillariesDao
    abstract fun contactInfoDao(): ContactInfoDao
}
