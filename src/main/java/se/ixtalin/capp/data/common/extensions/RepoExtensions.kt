/*
 * Runs a Retrofit call synchronously and turns each outcome into a Result, so IOException and
 * RuntimeException never escape to the caller. One overload maps the body and the other only
 * reports success, and the extension properties read the HTTP status from a NetworkException.
 */
package se.ixtalin.capp.data.common.extensions

import java.io.IOException

import retrofit2.Call

import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.models.business.mapper.Mapper
import se.ixtalin.data.exception.NetworkException

/**
 * Makes a synchronous retrofit call and converts it to result
 */
inline fun <Success, MappedResult : Any> apiCall(
    mapper: Mapper<Success, MappedResult>,
    block: () -> Call<Success>
): Result<MappedResult> {
    return try {
        // execute blocks until a response arrives, and mapper.map also runs inside this try, so a
        // mapper that throws ends in the RuntimeException branch.
        val response = block().execute()
        if (response.isSuccessful) {
            // A successful response with a null body gives an Error with no exception, and the
            // mapper is not called.
            response.body()?.let { Result.Success(mapper.map(it)) }
                ?: Result.Error("Empty response body!")
        } else {
            // The error body text is used first; without one, a 500 gives "Obtained 500 code from
            // backend.".
            val errorMessage = response.errorBody()?.string()
                ?: "Obtained ${response.code()} code from backend."
            Result.Error(errorMessage, NetworkException(response))
        }
    } catch (e: IOException) {
        // Falls back to the cause's text, which reads "null" when there is no cause.
        Result.Error(e.localizedMessage ?: e.cause.toString(), e)
    } catch (e: RuntimeException) {
        Result.Error("Something went wrong have a look at mapping approach! $e", e)
    }
}

/**
 * Makes a synchronous retrofit call and converts it to result
 */
inline fun <Success> apiCall(
    block: () -> Call<Success>
): Result<Unit> {
    return try {
        val response = block().execute()
        if (response.isSuccessful) {
            Result.Success(Unit)
        } else {
            val errorMessage = response.errorBody()?.string()
                ?: "Obtained ${response.code()} code from backend."
            Result.Error(errorMessage, NetworkException(response))
        }
    } catch (e: IOException) {
        Result.Error(e.localizedMessage ?: e.cause.toString(), e)
    } catch (e: RuntimeException) {
        Result.Error("Something went wrong have a look at mapping approach! $e", e)
    }
}

val NetworkException.code: Int
    get() = errorResponse.code()

val NetworkException.isNotFoundError: Boolean
    get() = code == 404
