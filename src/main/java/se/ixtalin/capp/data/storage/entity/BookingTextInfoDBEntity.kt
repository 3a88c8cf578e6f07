/*
 * Pairs a BookingTextInfoModel with its CacheInfo under a group key and a booking text info key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel

data class BookingTextInfoDBEntity(
    val groupKey: String,
    val bookingTextInfoKey: String,
    override val model: BookingTextInfoModel,
    override val metadata: CacheInfo
) : DBEntity<BookingTextInfoModel>()
