package se.ixtalin.capp.data.storage.cache

import se.ixtalin.capp.domain.model.common.ResultMetadata

/**
 * Returns `true` if this [CacheResult] has reached the specified age and `false` otherwise.
 *
 * @param timeNowMillis The time, as unix time in milliseconds, since "now". Usually obtained via
 * [System.currentTimeMillis].
 * @param lifeTimeMillis The life time that is compared to this entry's age. Expects a time in
 * milliseconds.
 */
inline fun <T> CacheResult<T>.hasReachedAge(
        timeNowMillis: Long,
        lifeTimeMillis: Long
): Boolean {
    // Example: lastUpdated 1000, lifetime 500 and now 1600 give -100, so the entry has aged. At
    // now 1500 the sum is 0, which is not yet aged.
    return this.info.lastUpdated + lifeTimeMillis - timeNowMillis < 0
}

/**
 * Returns `true` if this [CacheResult] was updated in the future.
 *
 * @param timeNowMillis The time, as unix time in milliseconds, since "now". Usually obtained via
 * [System.currentTimeMillis].
 */
inline fun <T> CacheResult<T>.isInFuture(timeNowMillis: Long): Boolean {
    // A timestamp ahead of now counts as fresh in hasReachedAge, so it is reported through this
    // check instead.
    return info.lastUpdated > timeNowMillis
}

/**
 * Converts the cache entry information to [ResultMetadata].
 *
 * @return The created [ResultMetadata] instance.
 */
fun CacheInfo.toMetadata() = ResultMetadata(lastUpdated)

/**
 * Returns the value of this [CacheResult]; if this is a [CacheResult.Success]. Returns `null` if
 * this is a [CacheResult.Error].
 *
 * @receiver A [CacheResult] object.
 * @return The value obtained from the [CacheResult.Success], or `null` if this is a
 * [CacheResult.Error].
 */
inline fun <T> CacheResult<T?>.getIfSuccess(): T? = (this as? CacheResult.Success)?.value
