/*
 * Force-refreshes a booking's contact info from its contact-info link and emits only the first
 * logged result, or nothing when the booking has no such link.
 */
package se.ixtalin.capp.domain.interactor.booking.reload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import se.ixtalin.capp.domain.model.booking.BookingModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel
import se.ixtalin.capp.domain.model.common.Result
import se.ixtalin.capp.domain.repository.ContactInfoRepository

private const val tag: String = "ContactInfo"

/**
 * Unlike the text-info download, this passes the link to the repository as it is.
 */
fun ContactInfoRepository.download(
    booking: BookingModel,
): Flow<Result<ContactInfoModel>> = booking.bookingLinksModel.contactInfoLink.usingLink { link ->
    get(
        ContactInfoRepository.RetrievalParams.ForceRefresh(
            booking.reservationNumber,
            link
        )
    ).logReloadResult(reloadTag(tag), name())
        .take(1)
}
