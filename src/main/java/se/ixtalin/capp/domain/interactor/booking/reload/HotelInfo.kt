/*
 * Force-refreshes a booking's hotel info through its hotel info link and downloads the images it
 * refers to. download stops after the first result via take(1), while downloadImages passes the
 * links gathered by collectImageLinks to the image use case.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.hotelinfo.HotelInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.HotelInfoRepository

private const val tag = "HotelInfo"

fun HotelInfoRepository.download(booking: BookingModel) =
        booking.bookingLinksModel.hotelInfoLink.usingLink {
            get(HotelInfoRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                    .logReloadResult(reloadTag(tag), name())
                    .take(1)
        }

fun Flow<Result<HotelInfoModel>>.downloadImages(
        imageUseCase: DownloadImageUseCase,
        reservationCode: String
) = collectFromResult {
    it.collectImageLinks().let { links ->
        imageUseCase.perform(DownloadImageUseCase.RetrievalParams(reservationCode, links))
                .logFileDownload(reloadTag(tag))
    }
}.log { "Completed HotelInfo file download for bnr: $reservationCode" }

fun HotelInfoModel.collectImageLinks(): List<String> {
    // Links are grouped by kind: every gallery card background, then every website image, then
    // every table reservation image, then the location background. Nulls are skipped, and
    // distinct() keeps only the first position of a repeated link, so two hotels sharing one
    // website image give it once.
    return arrayListOf<String>().also { result ->
        hotels.forEach {
            it.gallery?.cardBackgroundUrl?.let(result::add)
        }
        hotels.forEach {
            it.website?.imageLink?.let(result::add)
        }
        hotels.forEach {
            it.tableReservation?.imageLink?.let(result::add)
        }
        links.locationBackgroundImageUrl?.let(result::add)
    }.distinct()
}
