/*
 * Builds the insurance contact card for the UI from the insurance body, its HTML flag and the
 * localized card title; unlike the hotel and tour-operator cards, no header is passed on.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.contact

import se.ixtalin.capp.domain.model.booking.contact.ContactInsuranceDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactInsuranceDetails

class ContactInsuranceMapper : UiMapper<ContactInsuranceDetailsModel, ContactInsuranceDetails> {
    override fun map(model: ContactInsuranceDetailsModel): ContactInsuranceDetails {
        return ContactInsuranceDetails(
            model.insurance.bodyContainsHtml,
            model.insurance.body,
            model.localizations.cardTitle
        )
    }
}
