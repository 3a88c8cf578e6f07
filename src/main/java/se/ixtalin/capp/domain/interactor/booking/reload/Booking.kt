/*
 * Force-refreshes a booking's document from its bookingDocumentLink and completes after the first
 * result. That result is logged both as a file download and as a reload result under the
 * BookingDocument tag.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.model.file.FileModel
import se.ixtalin.capp.domain.repository.BookingDocumentRepository

private const val tag = "BookingDocument"

internal fun BookingDocumentRepository.download(booking: BookingModel): Flow<Result<FileModel>> =
    with(booking.bookingLinksModel.bookingDocumentLink) {
        usingLink {
            // take(1) ends collection after the repository's first result.
            this@download.get(BookingDocumentRepository.RetrievalParams.ForceRefresh(booking.reservationNumber, it))
                .logFileDownload(reloadTag(tag))
                .logReloadResult(reloadTag(tag), this@download.name())
                .take(1)
        }
    }
