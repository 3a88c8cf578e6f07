/*
 * Keeps cache bookkeeping and file metadata as JSON strings in Room columns, using the shared
 * jsonToModel and jsonFromModel helpers. Query parameters of these types, such as the ones bound
 * by FileMetadataDao.updateFromAnyGroup, are turned into text by the from methods as well.
 */
package se.ixtalin.capp.data.storage.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import se.ixtalin.capp.data.storage.RelativeFileMetadataModel
import se.ixtalin.capp.data.storage.cache.CacheInfo

@ProvidedTypeConverter
class Converters {
    @TypeConverter
    fun toCacheInfo(json: String): CacheInfo = jsonToModel(json)

    @TypeConverter
    fun fromCacheInfo(model: CacheInfo): String = jsonFromModel(model)

    @TypeConverter
    fun toFileMetadata(json: String): RelativeFileMetadataModel = jsonToModel(json)

    @TypeConverter
    fun fromFileMetadata(model: RelativeFileMetadataModel): String = jsonFromModel(
        model
    )
}
