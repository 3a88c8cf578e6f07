/*
 * Pairs a SummaryModel with its CacheInfo under a group key and a booking summary key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.summary.SummaryModel

data class BookingSummaryDBEntity(
    val groupKey: String,
    val bookingSummaryKey: String,
    override val model: SummaryModel,
    override val metadata: CacheInfo
) : DBEntity<SummaryModel>()
