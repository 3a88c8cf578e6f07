/*
 * Stores booking summary rows under a groupKey plus a bookingSummaryKey. Reads come back as lists,
 * writes replace on conflict, and removeByGroup clears every summary in one group at once.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.BookingSummaryDBEntity

@Dao
abstract class BookingSummaryDao {
    @Query("SELECT * FROM booking_summary WHERE groupKey = :groupKey AND bookingSummaryKey = :bookingSummaryKey")
    abstract suspend fun get(groupKey: String, bookingSummaryKey: String): List<BookingSummaryDBEntity>

    /**
     * Emits the matching rows once when collected, and again after each write to booking_summary,
     * including writes under other keys.
     */
    @Query("SELECT * FROM booking_summary WHERE groupKey = :groupKey AND bookingSummaryKey = :bookingSummaryKey")
    abstract fun getFlow(groupKey: String, bookingSummaryKey: String): Flow<List<BookingSummaryDBEntity>>

    /**
     * With REPLACE, a row that clashes on a unique or primary key is deleted and the new row is
     * inserted, so put also acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: BookingSummaryDBEntity)

    @Query("DELETE FROM booking_summary WHERE groupKey = :groupKey AND bookingSummaryKey = :bookingSummaryKey")
    abstract suspend fun remove(groupKey: String, bookingSummaryKey: String)

    @Query("DELETE FROM booking_summary WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
