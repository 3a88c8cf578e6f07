package se.ixtalin.capp.data.storage.cache

/**
 * Contains information about a cache entry. Used to determine if an entry in the cache has expired
 * or not.
 *
 * @param lastUpdated Milliseconds since epoch when this entry was stored in the cache.
 */
data class CacheInfo(val lastUpdated: Long)
