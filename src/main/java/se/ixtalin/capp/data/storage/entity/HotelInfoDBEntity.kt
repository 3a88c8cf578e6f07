/*
 * Cached HotelInfoModel with its CacheInfo, located by a group key and a hotel info key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel

data class HotelInfoDBEntity(
    val groupKey: String,
    val hotelInfoKey: String,
    override val model: HotelInfoModel,
    override val metadata: CacheInfo,
) : DBEntity<HotelInfoModel>()
