/*
 * Builds the tour-operator contact card for the UI, passing the tour operator's HTML flag, body
 * and header through unchanged and taking the card title from the model's localizations.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.contact

import se.ixtalin.capp.domain.model.booking.contact.ContactTourOperatorDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactTourOperatorDetails

class ContactTourOperatorMapper : UiMapper<ContactTourOperatorDetailsModel, ContactTourOperatorDetails> {
    override fun map(model: ContactTourOperatorDetailsModel): ContactTourOperatorDetails {
        return ContactTourOperatorDetails(
            model.tourOperator.bodyContainsHtml,
            model.tourOperator.body,
            model.tourOperator.header,
            model.localizations.cardTitle
        )
    }
}
