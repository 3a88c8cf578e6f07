/*
 * Cached StaticLinksModel with its CacheInfo, located by a group key and a static links key.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo
import se.ixtalin.capp.domain.model.booking.staticlinks.StaticLinksModel

data class StaticLinksDBEntity(
    val groupKey: String,
    val staticLinksKey: String,
    override val model: StaticLinksModel,
    override val metadata: CacheInfo,
) : DBEntity<StaticLinksModel>()
