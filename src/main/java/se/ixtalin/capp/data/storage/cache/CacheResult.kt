package se.ixtalin.capp.data.storage.cache

import se.ixtalin.capp.domain.model.common.Result

/**
 * Represents the result of a operation involving the cache.
 */
sealed class CacheResult<out T> {
    /**
     * Set on Error as well as Success, so the entry's age stays known even when reading it failed.
     */
    abstract val info: CacheInfo

    /**
     * Represents a successful operation.
     */
    data class Success<out T : Any>(val value: T, override val info: CacheInfo) : CacheResult<T>()

    /**
     * Represents an unsuccessful operation.
     */
    data class Error(
            val message: String,
            val cause: Exception? = null,
            override val info: CacheInfo
    ) : CacheResult<Nothing>()

    //  Type conversions

    /**
     * Converts this [CacheResult] into a [Result].
     *
     * @return A [Result] object that represents either a [Result.Success] or a [Result.Error].
     */
    inline fun toResult(): Result<T> {
        /**
         * Both branches copy the cache timestamp into the result metadata, so callers can still
         * judge freshness after conversion.
         */
        return when (this) {
            is Success -> Result.Success(value!!).apply {
                metadata = info.toMetadata()
            }
            is Error -> Result.Error(message, cause)
                    .apply { metadata = info.toMetadata() }
        }
    }
}
