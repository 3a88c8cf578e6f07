package se.ixtalin.capp.data.repository

import java.io.IOException

import se.ixtalin.capp.domain.model.common.Result

/**
 * Runs a remote call and folds its exceptions into an error [Result], as the repositories do: an
 * [IOException] keeps its message, any other [RuntimeException] points at the mapping.
 */
inline fun <T : Any> safeCall(block: () -> Result<T>): Result<T> = try {
    block()
} catch (e: IOException) {
    Result.Error(e.localizedMessage ?: e.cause.toString(), e)
} catch (e: RuntimeException) {
    Result.Error("Something went wrong have a look at mapping approach! $e", e)
}

/**
 * Turns an error whose cause is an [E] that [matches] into an error caused by an [exceptionClass]
 * (built with the message and the original cause); any other result stays as it is.
 */
inline fun <T : Any, reified E : Exception> Result<T>.mapErrorTo(
    exceptionClass: Class<out Exception>,
    matches: (E) -> Boolean
): Result<T> {
    val cause = (this as? Result.Error)?.cause
    return if (cause is E && matches(cause)) {
        val message = this.message
        Result.Error(
            message,
            exceptionClass.getConstructor(String::class.java, Throwable::class.java).newInstance(message, cause)
        )
    } else {
        this
    }
}
