/*
 * Exposes the booking summary conversion as a UiMapper by delegating to the toBookingSummary
 * extension.
 */
package se.ixtalin.capp.presentation.common.mapper.booking

import se.ixtalin.capp.domain.model.booking.summary.SummaryDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.info.BookingSummary

class BookingSummaryMapper : UiMapper<SummaryDetailsModel, BookingSummary> {

    override fun map(model: SummaryDetailsModel): BookingSummary = model.toBookingSummary()
}
