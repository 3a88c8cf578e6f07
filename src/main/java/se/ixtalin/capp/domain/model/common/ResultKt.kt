@file:JvmName("ResultKt")

package se.ixtalin.capp.domain.model.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.ixtalin.capp.presentation.common.extensions.emptyString

/**
 * Wall-clock milliseconds, so ages derived from it are also in milliseconds.
 */
fun createResultMetadata() = ResultMetadata(lastUpdated = System.currentTimeMillis())

fun <T : Any> Result<T>.getIfSuccess(): T? = when (this) {
    is Result.Success -> value
    is Result.Error -> null
}

/**
 * A currentTimeMillis of 0 prints the raw creation timestamp instead of an age.
 */
fun Result<*>.toShortString(
    currentTimeMillis: Long = 0L,
    withType: Boolean = true,
    withAge: Boolean = true
): String = when (this) {
    is Result.Success -> {
        val type = if (withType) "type: ${value::class.java.simpleName}" else null
        val age = if (withAge) {
            if (currentTimeMillis == 0L) {
                "created: ${metadata.lastUpdated}"
            } else {
                "age: ${metadata.getAge(currentTimeMillis)}"
            }
        } else null
        "Result.Success(${listOfNotNull(type, age).joinToString()})"
    }
    is Result.Error -> {
        val type = "message: $message"
        // Always included; prints "cause: null" when there is no cause or it has no message.
        val cause = "cause: ${this.cause?.message}"
        val age = if (withAge) {
            if (currentTimeMillis == 0L) {
                "created: ${metadata.lastUpdated}"
            } else {
                "age: ${metadata.getAge(currentTimeMillis)}"
            }
        } else null
        "Result.Error(${listOfNotNull(type, cause, age).joinToString()})"
    }
}


/**
 * Transforms a success result to a new one, or returns the error  [Result].
 */
inline infix fun <T : Any, U : Any> Result<T>.into(
    crossinline f: (T) -> Result<U>
): Result<U> = when (this) {
    is Result.Success -> {
        // The result of f is returned as is, with its own metadata; the Error branch copy gets a
        // new timestamp.
        f(this.value)
    }
    is Result.Error -> this.copy()
}

/**
 * Maps the value of a success result, keeping its metadata, or returns the error [Result].
 */
inline fun <T : Any, U : Any> Result<T>.map(
    crossinline f: (T) -> U
): Result<U> = when (this) {
    is Result.Success -> Result.Success(f(this.value)).also { it.metadata = metadata }
    is Result.Error -> this.copy()
}

/**
 * Transforms a success result to a new suspend one, or returns the error  [Result].
 */
suspend inline fun <T : Any, U : Any> Result<T>.suspendInto(
    crossinline f: suspend (T) -> Result<U>
): Result<U> = when (this) {
    is Result.Success -> {
        f(this.value)
    }
    is Result.Error -> this.copy()
}

/**
 * Transforms a success result to a flowable new one, or returns the error  [Result].
 */
inline infix fun <T : Any, U: Any> Result<T>.intoFlow(
    crossinline f: (T) -> Flow<Result<U>>
): Flow<Result<U>> = when (this) {
    is Result.Success -> {
        f(this.value)
    }
    is Result.Error -> flowOf(this.copy())
}

/**
 * Runs a function on a success [Result], otherwise returns the error.
 */
inline fun <T : Any> Result<T>.onSuccess(
    crossinline f: (T) -> Unit
): Result<T> = when (this) {
    is Result.Success<T> -> {
        f(this.value)
        // copy() returns a new Success whose metadata is restamped, so its age starts again from
        // now.
        this.copy()
    }
    is Result.Error -> this.copy()
}

/**
 * Runs a function on an error [Result].
 */
inline fun <T : Any> Result<T>.onError(
    f: (Result.Error) -> Unit
) = when (this) {
    is Result.Error -> f(this)
    else -> Unit
}

/**
 * Merges two success results using [merge] function, otherwise returns combined error cause result into a single
 * one.
 *
 * @param anotherResult target result to merge with
 * @param merge function to handle merge of [T] and [K] results
 */
fun <T : Any, K: Any, U: Any> Flow<Result<T>>.mergeWithResult(
    anotherResult: Result<K>,
    merge: (K, T) -> Result<U>
): Flow<Result<U>> {
    // A Success contributes an empty string, so only error messages appear in the merged message.
    fun buildCause(result: Result<*>): String {
        if (result is Result.Error) return result.message
        return emptyString()
    }

    // anotherResult stays fixed while each emitted result is merged against it, and its value is
    // passed to merge first.
    return this.map { result ->
        when {
            anotherResult is Result.Success && result is Result.Success -> {
                merge(anotherResult.value, result.value)
            }
            result !is Result.Error && anotherResult !is Result.Error -> {
                Result.Error("Failed merging ${result::class.java} with ${anotherResult::class.java}")
            }
            else -> {
                // At least one side is an Error here; both messages are joined with " \n ", and a
                // side that succeeded adds an empty part.
                Result.Error("Failed merging - ${buildCause(result)} \n ${buildCause(anotherResult)}")
            }
        }
    }
}
