/*
 * Force-refreshes a booking's static links using its static info link and reservation number,
 * logging the reload and ending the flow after the first emission.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.repository.BookingStaticLinksRepository

private const val tag = "StaticLinks"

fun BookingStaticLinksRepository.download(booking: BookingModel) =
        booking.bookingLinksModel.staticInfoLink.usingLink {
            get(BookingStaticLinksRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                    .logReloadResult(reloadTag(tag), name())
                    .take(1)
        }
