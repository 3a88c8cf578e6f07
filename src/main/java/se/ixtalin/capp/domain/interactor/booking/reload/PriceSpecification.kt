/*
 * Force-refreshes a booking's price specification through its price specification link, keeping
 * only the first result, and downloads the image of its top section for the reservation.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.pricespecification.PriceSpecificationModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.PriceSpecificationRepository

private const val tag = "PriceSpecification"

fun PriceSpecificationRepository.download(booking: BookingModel) =
        booking.bookingLinksModel.priceSpecificationLink.usingLink {
            get(PriceSpecificationRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                    .logReloadResult(reloadTag(tag), name())
                    .take(1)
        }

fun Flow<Result<PriceSpecificationModel>>.downloadImages(
        imageUseCase: DownloadImageUseCase,
        reservationCode: String
) = collectFromResult {
    // Only one link is requested per price specification, wrapped as a one-element list because
    // the retrieval params take a list of links.
    imageUseCase.perform(DownloadImageUseCase.RetrievalParams(
            reservationCode, listOf(it.topSection.image)
    ))
            .logFileDownload(reloadTag(tag))
}.log { "Completed PriceSpecification file download for bnr: $reservationCode" }
