/*
 * Holds the Room schema migrations from version 11 to 19 as Migration objects, each moving the
 * database forward by one version with raw SQL. The steps up to 16 create tables that share one
 * layout: a group key, a per-table key, a model text and a metadata text, with the two keys as the
 * composite primary key. The later steps drop tables. These objects have to be registered with the
 * Room database builder so that a database at any version from 11 can chain through each step up
 * to 19.
 */
package se.ixtalin.capp.data.storage.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CAPPMigrations {

    companion object {

        /**
         * Room checks the schema after migrating, so these column names, types and NOT NULL
         * constraints have to match what Room expects for the table, or opening the database
         * fails.
         */
        val migration_11_12 = object : Migration(11, 12) {

            override fun migrate(db: SupportSQLiteDatabase) {
                // With the composite primary key, each group holds at most one row per key, and
                // the same key can appear under different groups.
                db.execSQL(
                    """
                        CREATE TABLE hotel_info (
                          groupKey TEXT NOT NULL, hotelInfoKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, hotelInfoKey)
                        )
                    """.trimIndent()
                )
            }
        }

        val migration_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                        CREATE TABLE root (
                          groupKey TEXT NOT NULL, rootKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, rootKey)
                        )
                    """.trimIndent()
                )
            }
        }

        val migration_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                        CREATE TABLE contact_info (
                          groupKey TEXT NOT NULL, contactInfoKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, contactInfoKey)
                        )
                    """.trimIndent()
                )
            }
        }

        val migration_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                        CREATE TABLE static_links (
                          groupKey TEXT NOT NULL, staticLinksKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, staticLinksKey)
                        )
                    """.trimIndent()
                )
            }
        }

        /**
         * Creates two tables in one step, so a database at version 15 gets both before it counts
         * as version 16.
         */
        val migration_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                        CREATE TABLE lms (
                          groupKey TEXT NOT NULL, lmsKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, lmsKey)
                        )
                    """.trimIndent()
                )

                db.execSQL(
                    """
                        CREATE TABLE lmsDeparture (
                          groupKey TEXT NOT NULL, lmsDepartureKey TEXT NOT NULL, model TEXT NOT NULL, metadata TEXT NOT NULL, 
                          PRIMARY KEY(groupKey, lmsDepartureKey)
                        )
                    """.trimIndent()
                )
            }
        }

        /**
         * Drops tables that the 12 to 13 and 15 to 16 steps created. A plain DROP TABLE raises an
         * error if the table does not exist, and that error aborts the migration.
         */
        val migration_16_17 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """DROP TABLE lms""")

                db.execSQL(
                    """DROP TABLE lmsDeparture""")

                db.execSQL(
                    """DROP TABLE root""")
            }
        }

        /**
         * Dropping a table deletes all of its rows, so an upgrade from 17 discards that data
         * without moving it anywhere.
         */
        val migration_17_18 = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """DROP TABLE booking_trip""")

                db.execSQL(
                    """DROP TABLE resort""")

                db.execSQL(
                    """DROP TABLE weather""")
            }
        }

        val migration_18_19 = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """DROP TABLE hotel""")

                db.execSQL(
                    """DROP TABLE holiday_planner""")
            }
        }
    }
}
