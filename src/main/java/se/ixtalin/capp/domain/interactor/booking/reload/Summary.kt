/*
 * Force-refreshes a booking's summary from a caller-supplied, nullable URL rather than the
 * booking's links, keeping the first logged result.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.repository.SummaryRepository

private const val tag = "Summary"

fun SummaryRepository.download(booking: BookingModel, summaryUrl: String?) =
        summaryUrl.usingLink {
            get(SummaryRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                    .logReloadResult(reloadTag(tag), name())
                    .take(1)
        }
