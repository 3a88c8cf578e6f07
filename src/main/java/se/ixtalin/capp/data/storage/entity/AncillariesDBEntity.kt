/*
 * Pairs an AncillariesModel with its CacheInfo under a group key and an ancillaries key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel

/**
 * Equality and hashCode compare both keys, the model and the metadata together.
 */
data class AncillariesDBEntity(
    val groupKey: String,
    val ancillariesKey: String,
    override val model: AncillariesModel,
    override val metadata: CacheInfo
) : DBEntity<AncillariesModel>()
