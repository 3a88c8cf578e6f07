/*
 * Reloads a booking's ancillaries and fetches their images. download force-refreshes the model
 * from the booking's ancillaries link and stops after the first result. downloadImages then takes
 * the model from that result and passes every link gathered by collectImageLinks to
 * DownloadImageUseCase, logging under the Ancillary tag.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.interactor.file.DownloadImageUseCase
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillariesModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryModel
import se.ixtalin.capp.domain.model.booking.ancillary.AncillaryTileModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.AncillariesRepository

private const val tag = "Ancillary"

internal fun AncillariesRepository.download(booking: BookingModel): Flow<Result<AncillariesModel>> =
    with(booking.bookingLinksModel.ancillariesUrl) {
        usingLink {
            // ForceRefresh together with take(1) ends the flow after the first result instead of
            // following later updates.
            this@download.get(AncillariesRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                .logReloadResult(reloadTag(tag), this@download.name())
                .take(1)
        }
    }

internal fun Flow<Result<AncillariesModel>>.downloadImages(
    imageUseCase: DownloadImageUseCase,
    reservationCode: String
): Flow<Result<AncillariesModel>> =
    collectFromResult { model ->
        imageUseCase.perform(DownloadImageUseCase.RetrievalParams(reservationCode, model.collectImageLinks().toList()))
            .logFileDownload(reloadTag(tag))
    }
        .log(value = { "Completed tag file download for bnr: $reservationCode" })

/**
 * Links come in a fixed order and duplicates are kept: the top image, then the group tiles, then
 * the cards. For example, a top image plus one group tile with left and full set gives three
 * links, in the order top, left, full.
 */
fun AncillariesModel.collectImageLinks(): List<String> =
    buildList {
        all.topImage?.let { add(it) }
        all.groups.flatMap { it.elements }.flatMap { it.ancillaries.notNullAncillaries() }.forEach { add(it.imageLink) }
        // Per card: the empty-state image first, then the images of its elements
        cards.forEach { card ->
            card.emptyImage?.let { add(it) }
            card.elements.orEmpty().flatMap { it.ancillaries.notNullAncillaries() }.forEach { add(it.imageLink) }
        }
    }

/**
 * Slots are read in this fixed order and null slots are dropped, so a tile with no slots set gives
 * an empty list.
 */
fun AncillaryTileModel.notNullAncillaries(): List<AncillaryModel> =
    listOfNotNull(leftBottom, leftTop, right, left, rightBottom, rightTop, full)
