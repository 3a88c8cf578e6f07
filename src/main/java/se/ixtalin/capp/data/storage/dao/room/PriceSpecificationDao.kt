/*
 * Stores price specification rows under a groupKey plus a priceSpecificationKey. Reads come back
 * as lists, put replaces on conflict, and rows can be deleted by key pair or for a whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.PriceSpecificationDBEntity

@Dao
abstract class PriceSpecificationDao {
    /**
     * The list is empty when no row matches. It holds more than one row only if the table lets the
     * same key pair appear twice.
     */
    @Query("SELECT * FROM price_spec WHERE groupKey = :groupKey AND priceSpecificationKey = :priceSpecificationKey")
    abstract suspend fun get(groupKey: String, priceSpecificationKey: String): List<PriceSpecificationDBEntity>

    /**
     * Room observes the whole price_spec table, so unrelated writes also trigger a new
     * emission.
     */
    @Query("SELECT * FROM price_spec WHERE groupKey = :groupKey AND priceSpecificationKey = :priceSpecificationKey")
    abstract fun getFlow(groupKey: String, priceSpecificationKey: String): Flow<List<PriceSpecificationDBEntity>>

    /**
     * REPLACE deletes a row that clashes on a unique or primary key before inserting, so repeated
     * puts for the same key leave one current row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: PriceSpecificationDBEntity)

    @Query("DELETE FROM price_spec WHERE groupKey = :groupKey AND priceSpecificationKey = :priceSpecificationKey")
    abstract suspend fun remove(groupKey: String, priceSpecificationKey: String)

    /**
     * Blocking, unlike remove, so it has to run on a background thread.
     */
    @Query("DELETE FROM price_spec WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
