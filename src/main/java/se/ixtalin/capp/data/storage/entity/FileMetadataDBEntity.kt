/*
 * Pairs a RelativeFileMetadataModel with its CacheInfo under a group key and a file metadata key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.cache.CacheInfo

data class FileMetadataDBEntity(
    val groupKey: String,
    val fileMetadataKey: String,
    override val model: RelativeFileMetadataModel,
    override val metadata: CacheInfo
) : DBEntity<RelativeFileMetadataModel>()
