/*
 * Stores ancillaries rows under a groupKey plus an ancillariesKey. It offers a one-time read, an
 * observed read, an upsert, and deletes by key pair or by whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.AncillariesDBEntity

@Dao
abstract class AncillariesDao {
    /**
     * The list is empty when no row matches. It holds more than one row only if the table allows
     * the same key pair twice.
     */
    @Query("SELECT * FROM ancillaries WHERE groupKey = :groupKey AND ancillariesKey = :ancillariesKey")
    abstract suspend fun get(groupKey: String, ancillariesKey: String): List<AncillariesDBEntity>

    @Query("SELECT * FROM ancillaries WHERE groupKey = :groupKey AND ancillariesKey = :ancillariesKey")
    abstract fun getFlow(groupKey: String, ancillariesKey: String): Flow<List<AncillariesDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: AncillariesDBEntity)

    @Query("DELETE FROM ancillaries WHERE groupKey = :groupKey AND ancillariesKey = :ancillariesKey")
    abstract suspend fun remove(groupKey: String, ancillariesKey: String)

    /**
     * This is not a suspend function, so it blocks its caller. Room rejects such calls on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM ancillaries WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
