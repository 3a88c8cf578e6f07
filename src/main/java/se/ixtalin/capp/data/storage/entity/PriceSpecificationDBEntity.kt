/*
 * Cached PriceSpecificationModel with its CacheInfo, located by a group key and a price
 * specification key; as a data class, equality compares all four fields.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel

data class PriceSpecificationDBEntity(
    val groupKey: String,
    val priceSpecificationKey: String,
    override val model: PriceSpecificationModel,
    override val metadata: CacheInfo,
) : DBEntity<PriceSpecificationModel>()
