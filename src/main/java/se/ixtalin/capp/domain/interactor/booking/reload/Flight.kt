/*
 * Refreshes a reservation's transport data from the composite repository, then asks the image use
 * case to download the carrier images named by the flights' boarding passes. download chains the
 * refresh, the reload-result logging, the image step and take(1), so its flow ends after the first
 * emission.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.TransportCompositeRepository

private const val tag = "Transport"

fun TransportCompositeRepository.download(
        reservationCode: String,
        bookingLink: String,
        imageUseCase: DownloadImageUseCase
) =
        getFromComposite(TransportCompositeRepository.RetrievalParams.Refresh(reservationCode, bookingLink))
                .logReloadResult(reloadTag(tag), name())
                .downloadImages(imageUseCase, reservationCode)
                .take(1)

fun Flow<Result<List<TransportModel>>>.downloadImages(
        imageUseCase: DownloadImageUseCase,
        reservationCode: String
): Flow<Result<List<TransportModel>>> {
    // Each transport yields its outbound then homebound links; flights lacking check-in, boarding
    // passes or a link are skipped by mapNotNull, and the per-transport lists are flattened into
    // one list, which may be empty.
    return collectFromResult {
        it.map { transport ->
            listOf(transport.outFlight.mapNotNull { it.checkIn?.boardingPasses?.carrierImageHref },
                    transport.homeFlight.mapNotNull { it.checkIn?.boardingPasses?.carrierImageHref }).flatten()
        }.flatten().let { links ->
            imageUseCase.perform(DownloadImageUseCase.RetrievalParams(reservationCode, links)).logFileDownload(reloadTag(tag))
        }
    }.log { "Completed Transport file download for bnr: $reservationCode" }
}
