/*
 * Stores static links rows under a groupKey plus a staticLinksKey. The methods read once or
 * observe, upsert, delete one key pair, or clear a whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.StaticLinksDBEntity

@Dao
abstract class StaticLinksDao {
    @Query("SELECT * FROM static_links WHERE groupKey = :groupKey AND staticLinksKey = :staticLinksKey")
    abstract suspend fun get(groupKey: String, staticLinksKey: String): List<StaticLinksDBEntity>

    /**
     * Emits the current rows when collected and again after every write to static_links.
     */
    @Query("SELECT * FROM static_links WHERE groupKey = :groupKey AND staticLinksKey = :staticLinksKey")
    abstract fun getFlow(groupKey: String, staticLinksKey: String): Flow<List<StaticLinksDBEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: StaticLinksDBEntity)

    /**
     * Removing a key pair with no row is a no-op and raises no error.
     */
    @Query("DELETE FROM static_links WHERE groupKey = :groupKey AND staticLinksKey = :staticLinksKey")
    abstract suspend fun remove(groupKey: String, staticLinksKey: String)

    /**
     * Not a suspend function, so it blocks its caller until every row of the group is deleted.
     */
    @Query("DELETE FROM static_links WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
