package se.ixtalin.capp.data.storage.localstorage

import se.ixtalin.capp.data.storage.cache.CacheResult
import se.ixtalin.capp.domain.model.common.Result

/**
 * Gives what [f] makes of the value of a [CacheResult.Success], or `null` for an error.
 */
internal inline fun <T, R> CacheResult<T>.mapIfSuccess(f: (T) -> R): R? =
    if (this is CacheResult.Success) f(value) else null

/**
 * Runs [f] on the value of a [CacheResult.Success]; does nothing for an error.
 */
internal inline fun <T> CacheResult<T>.runIfSuccess(f: T.() -> Unit) {
    if (this is CacheResult.Success) value.f()
}

/**
 * Runs [f] on the value of a [Result.Success]; does nothing for an error or `null`.
 */
internal inline fun <T : Any> Result<T>?.runIfSuccess(f: T.() -> Unit) {
    if (this is Result.Success) value.f()
}
