/*
 * Reloads a booking's text info and its images. download force-refreshes the text info from the
 * booking's link, and downloadImages, chained onto that flow, fetches the block images for each
 * successful result before passing it on.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.interactor.util.sanitizePossibleRelativeUrl
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.BookingTextInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.BookingTextInfoRepository

private const val tag: String = "BookingTextInfo"

/**
 * Emits nothing when the booking has no text-info link. Otherwise the link is first sanitized with
 * urlItemUtil, and take(1) ends the flow after the first logged result.
 */
fun BookingTextInfoRepository.download(
    booking: BookingModel,
    urlItemUtil: UrlItemUtil
): Flow<Result<BookingTextInfoModel>> =
    booking.bookingLinksModel.bookingTextInfoLink.usingLink { link ->
    get(
        BookingTextInfoRepository.RetrievalParams.ForceRefresh(
            booking.reservationNumber,
            sanitizePossibleRelativeUrl(urlItemUtil, link)
        )
    ).logReloadResult(reloadTag(tag), name())
        .take(1)
}

/**
 * Info blocks without an image are left out of the download request.
 */
fun Flow<Result<BookingTextInfoModel>>.downloadImages(
    imageUseCase: DownloadImageUseCase,
    reservationCode: String
): Flow<Result<BookingTextInfoModel>> = collectFromResult { model ->
    imageUseCase.perform(
        DownloadImageUseCase.RetrievalParams(
            reservationCode,
            model.infoBlocks.mapNotNull { it.image })
    ).logFileDownload(reloadTag(tag))
}.log { "Completed $tag file download for bnr: $reservationCode" }
