/*
 * Stores file metadata rows under a groupKey plus a fileMetadataKey, with model and cache info
 * kept as JSON columns through Converters. Besides reads and deletes scoped to one group, it can
 * look up and overwrite a key across all groups. updateFromAnyGroup only changes rows that already
 * exist, so a file must first be stored with put before that update has any effect.
 */
package se.ixtalin.capp.data.storage.dao.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.data.storage.entity.FileMetadataDBEntity

@Dao
abstract class FileMetadataDao {
    /**
     * Scoped to one group. The list is empty when this group holds no row for the key.
     */
    @Query("SELECT * FROM file_metadata WHERE groupKey = :groupKey AND fileMetadataKey = :fileMetadataKey")
    abstract suspend fun get(
        groupKey: String,
        fileMetadataKey: String
    ): List<FileMetadataDBEntity>

    @Query("SELECT * FROM file_metadata WHERE groupKey = :groupKey AND fileMetadataKey = :fileMetadataKey")
    abstract fun getFlow(groupKey: String, fileMetadataKey: String): Flow<List<FileMetadataDBEntity>>

    /**
     * With REPLACE, a clash on a unique or primary key deletes the old row and inserts this one,
     * so put also updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun put(entity: FileMetadataDBEntity)

    @Query("DELETE FROM file_metadata WHERE groupKey = :groupKey AND fileMetadataKey = :fileMetadataKey")
    abstract suspend fun remove(groupKey: String, fileMetadataKey: String)

    /**
     * This ignores groupKey. A file name cached under several groups returns one row per group.
     */
    @Query("SELECT * FROM file_metadata WHERE fileMetadataKey = :fileMetadataKey")
    abstract suspend fun getFromAnyGroup(fileMetadataKey: String): List<FileMetadataDBEntity>

    /**
     * Emits the rows for this key from every group, and re-runs after each write to file_metadata.
     * Collectors must choose among several rows themselves.
     */
    @Query("SELECT * FROM file_metadata WHERE fileMetadataKey = :fileMetadataKey")
    abstract fun getFlowFromAnyGroup(fileMetadataKey: String): Flow<List<FileMetadataDBEntity>>

    /**
     * Not a suspend function, so it blocks its caller. An unknown group yields an empty list.
     */
    @Query("SELECT * FROM file_metadata WHERE groupKey = :groupKey")
    abstract fun getAllFromGroup(groupKey: String): List<FileMetadataDBEntity>

    /**
     * Overwrites model and metadata for this file name in every group. When no row has
     * that name, nothing changes and no error is raised.
     */
    @Query("UPDATE file_metadata SET model = :model, metadata = :cacheInfo WHERE fileMetadataKey = :fileMetadataKey")
    abstract suspend fun updateFromAnyGroup(
        fileMetadataKey: String,
        model: RelativeFileMetadataModel,
        cacheInfo: CacheInfo
    )

    /**
     * Also blocking. It deletes only rows in this group, so the same file name stored under other
     * groups stays.
     */
    @Query("DELETE FROM file_metadata WHERE groupKey = :groupKey")
    abstract fun removeByGroup(groupKey: String)
}
