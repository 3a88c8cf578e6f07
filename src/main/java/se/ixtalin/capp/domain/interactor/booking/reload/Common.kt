/*
 * Shared helpers for the booking reload: log tags, flow operators that log each result, a
 * null-link guard that yields an empty flow, and runners that collect download flows only for
 * successful results and discard what those flows emit.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.onEach

import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.common.getIfSuccess
import se.ixtalin.capp.domain.model.common.toShortString
import se.ixtalin.capp.domain.model.file.FileModel

import timber.log.Timber

/**
 * For example, reloadTag("ContactInfo") gives "ReloadFullBookingUseCase$ContactInfo", and a null
 * postfix gives just the prefix.
 */
fun reloadTag(postFix: String? = null): String =
    listOfNotNull("ReloadFullBookingUseCase", postFix).joinToString(separator = "$")

internal fun <Source : Any> Source.name() = this.javaClass.simpleName

private fun currentTime() = System.currentTimeMillis()

suspend fun <RepoResult : Result<*>> collectFromBooking(
    bookingResult: Result<BookingModel>,
    performDownload: (BookingModel) -> Flow<Flow<RepoResult>>
) {
    // A non-success booking result skips every download. collect() suspends until all inner flows
    // have completed.
    bookingResult.getIfSuccess()?.let {
        // Runs up to 4 downloads at the same time
        performDownload.invoke(it).flattenMerge(4).collect()
    }
}

fun <ResultModel : Any> Flow<Result<ResultModel>>.collectFromResult(
    f: suspend (resultValue: ResultModel) -> Flow<Result<*>>
): Flow<Result<ResultModel>> = this.onEach { result ->
    result.getIfSuccess()?.let {
        // Collecting inside onEach means each model is passed downstream only after f's flow has
        // completed. Non-success results pass through untouched.
        f(it).collect()
    }
}

fun <Source : Any, RepoResult : Result<*>> Flow<RepoResult>.logReloadResult(
    tag: String = reloadTag(),
    source: Source
): Flow<RepoResult> = log(tag) { "Reloaded from $source: ${it.toShortString(currentTime())}" }

/**
 * A Success logs the file key id, an Error is logged without it, and any other result passes on
 * without being logged.
 */
fun Flow<Result<FileModel>>.logFileDownload(
    tag: String = reloadTag()
): Flow<Result<FileModel>> =
    this.onEach { result ->
        when (result) {
            is Result.Success -> Timber.tag(tag)
                .d("Download ${result.value.key.id}: ${result.toShortString(currentTime(), false)}")
            is Result.Error -> Timber.tag(tag)
                .d("Download: ${result.toShortString(currentTime(), false)}")
            else -> {
            }
        }
    }

fun <RepoResult : Result<*>> Flow<RepoResult>.log(
    tag: String = reloadTag(),
    value: (RepoResult) -> String
): Flow<RepoResult> = onEach { Timber.tag(tag).d(value(it)) }

fun <RepoResult : Result<*>> String?.usingLink(
    perform: (link: String) -> Flow<RepoResult>
): Flow<RepoResult> = this?.let { perform(it) } ?: emptyFlow()
