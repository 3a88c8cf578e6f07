/*
 * Stores composite booking rows under a groupKey plus a compositeBookingKey. It pairs a one-time
 * read and a Flow read of the same query with an upsert and two kinds of delete.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.CompositeBookingDBEntity

@Dao
abstract class CompositeBookingDao {
    /**
     * An empty list means nothing is stored for this key pair. Callers must handle that case,
     * since no exception is thrown.
     */
    @Query("SELECT * FROM composite_booking WHERE groupKey = :groupKey AND compositeBookingKey = :compositeBookingKey")
    abstract suspend fun get(groupKey: String, compositeBookingKey: String): List<CompositeBookingDBEntity>

    /**
     * The Flow keeps emitting for as long as it is collected, and re-runs the query after any
     * change to the composite_booking table.
     */
    @Query("SELECT * FROM composite_booking WHERE groupKey = :groupKey AND compositeBookingKey = :compositeBookingKey")
    abstract fun getFlow(groupKey: String, compositeBookingKey: String): Flow<List<CompositeBookingDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: CompositeBookingDBEntity)

    @Query("DELETE FROM composite_booking WHERE groupKey = :groupKey AND compositeBookingKey = :compositeBookingKey")
    abstract suspend fun remove(groupKey: String, compositeBookingKey: String)

    @Query("DELETE FROM composite_booking WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
