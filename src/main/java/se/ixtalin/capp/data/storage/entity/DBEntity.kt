/*
 * Subclasses supply a typed model and its CacheInfo metadata.
 */
package se.ixtalin.capp.data.storage.entity

import se.ixtalin.capp.data.storage.cache.CacheInfo

abstract class DBEntity<StorageModel> {
    abstract val metadata: CacheInfo
    abstract val model: StorageModel
}
