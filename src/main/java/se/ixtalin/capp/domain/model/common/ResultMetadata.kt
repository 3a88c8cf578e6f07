/*
 * Holds a result's creation time in milliseconds, computes its age and converts it to cache info.
 */
package se.ixtalin.capp.domain.model.common

import se.ixtalin.capp.data.storage.cache.CacheInfo

data class ResultMetadata(val lastUpdated: Long) {
    fun getAge(currentTimeMillis: Long): Long {
        // For example, lastUpdated 1000 and now 1500 give 500; an earlier now gives a negative
        // age.
        return currentTimeMillis - lastUpdated
    }

    fun toCacheInfo() = CacheInfo(lastUpdated)
}
