/*
 * Stores hotel info rows under a groupKey plus a hotelInfoKey. It offers a one-time read, an
 * observed read, an upsert, and deletes for one key pair or a whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.HotelInfoDBEntity

@Dao
abstract class HotelInfoDao {
    @Query("SELECT * FROM hotel_info WHERE groupKey = :groupKey AND hotelInfoKey = :hotelInfoKey")
    abstract suspend fun get(groupKey: String, hotelInfoKey: String): List<HotelInfoDBEntity>

    /**
     * Emits once when collected and again after every write to hotel_info, even when the write
     * concerns a different key.
     */
    @Query("SELECT * FROM hotel_info WHERE groupKey = :groupKey AND hotelInfoKey = :hotelInfoKey")
    abstract fun getFlow(groupKey: String, hotelInfoKey: String): Flow<List<HotelInfoDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: HotelInfoDBEntity)

    @Query("DELETE FROM hotel_info WHERE groupKey = :groupKey AND hotelInfoKey = :hotelInfoKey")
    abstract suspend fun remove(groupKey: String, hotelInfoKey: String)

    /**
     * Not a suspend function. It blocks its caller, and Room refuses it on the main thread unless
     * main-thread queries are enabled.
     */
    @Query("DELETE FROM hotel_info WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
