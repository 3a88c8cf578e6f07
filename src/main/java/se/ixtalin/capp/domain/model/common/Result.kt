/*
 * Models an outcome as either a value or an error message with an optional exception, each stamped
 * with its creation time, and converts either form to the cache layer's result type.
 */
package se.ixtalin.capp.domain.model.common

import se.ixtalin.capp.data.storage.cache.CacheResult

sealed class Result<out T> {
    data class Success<T : Any>(val value: T) : Result<T>() {
        /**
         * Declared outside the constructor, so equals and copy ignore it, and a copy gets a fresh
         * timestamp.
         */
        var metadata: ResultMetadata = createResultMetadata()
    }
    data class Error(val message: String, val cause: Exception? = null) : Result<Nothing>() {
        var metadata: ResultMetadata = createResultMetadata()
    }

    fun toCacheResult(): CacheResult<T> = when (this) {
        is Success -> CacheResult.Success(
            value!!,
            metadata.toCacheInfo()
        )
        is Error -> CacheResult.Error(
            message,
            cause,
            metadata.toCacheInfo()
        )
    }
}
