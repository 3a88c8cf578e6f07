/*
 * Pairs a CompositeBookingModel with its CacheInfo under a group key and a composite booking key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.CompositeBookingModel

data class CompositeBookingDBEntity(
    val groupKey: String,
    val compositeBookingKey: String,
    override val model: CompositeBookingModel,
    override val metadata: CacheInfo
) : DBEntity<CompositeBookingModel>()
