package se.ixtalin.capp.data.storage.cache

/**
 * Callers can catch this base type to handle both subtypes. Message and cause are both optional.
 */
open class CacheException(
        message: String? = null,
        cause: Throwable? = null
) : Exception(message, cause) {

    /**
     * Exception that is thrown when there is no value in the cache.
     */
    class NoValueException(message: String? = null, cause: Throwable? = null)
        : CacheException(message, cause)

    /**
     * Exception that is thrown when a value in the cache is removed.
     */
    class ValueRemovedException(message: String? = null, cause: Throwable? = null)
        : CacheException(message, cause)
}
