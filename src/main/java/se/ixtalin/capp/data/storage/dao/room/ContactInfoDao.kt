/*
 * Stores contact info rows under a groupKey plus a contactInfoKey. The methods read once or
 * observe, upsert, and delete one key pair or a whole group.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.entity.ContactInfoDBEntity

@Dao
abstract class ContactInfoDao {
    @Query("SELECT * FROM contact_info WHERE groupKey = :groupKey AND contactInfoKey = :contactInfoKey")
    abstract suspend fun get(groupKey: String, contactInfoKey: String): List<ContactInfoDBEntity>

    @Query("SELECT * FROM contact_info WHERE groupKey = :groupKey AND contactInfoKey = :contactInfoKey")
    abstract fun getFlow(groupKey: String, contactInfoKey: String): Flow<List<ContactInfoDBEntity>>

    /**
     * REPLACE removes a row that clashes on a unique or primary key before inserting the new one,
     * so the stored row always reflects the latest put.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: ContactInfoDBEntity)

    @Query("DELETE FROM contact_info WHERE groupKey = :groupKey AND contactInfoKey = :contactInfoKey")
    abstract suspend fun remove(groupKey: String, contactInfoKey: String)

    /**
     * Not a suspend function, so it blocks the calling thread until the delete finishes.
     */
    @Query("DELETE FROM contact_info WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)

}
