/*
 * Stores booking text info rows under a groupKey plus a bookingTextInfoKey. The methods read once,
 * observe, upsert, delete one key pair, or delete a whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.BookingTextInfoDBEntity

@Dao
abstract class BookingTextInfoDao {
    @Query("SELECT * FROM booking_text_info WHERE groupKey = :groupKey AND bookingTextInfoKey = :bookingTextInfoKey")
    abstract suspend fun get(groupKey: String, bookingTextInfoKey: String): List<BookingTextInfoDBEntity>

    @Query("SELECT * FROM booking_text_info WHERE groupKey = :groupKey AND bookingTextInfoKey = :bookingTextInfoKey")
    abstract fun getFlow(groupKey: String, bookingTextInfoKey: String): Flow<List<BookingTextInfoDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: BookingTextInfoDBEntity)

    /**
     * Deleting a key pair that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM booking_text_info WHERE groupKey = :groupKey AND bookingTextInfoKey = :bookingTextInfoKey")
    abstract suspend fun remove(groupKey: String, bookingTextInfoKey: String)

    /**
     * Unlike remove, this is a plain blocking call. Callers must run it off the main thread,
     * because Room rejects main-thread queries by default.
     */
    @Query("DELETE FROM booking_text_info WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
