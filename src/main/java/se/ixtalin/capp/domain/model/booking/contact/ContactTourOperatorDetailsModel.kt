/*
 * Pairs accommodation contact info for the tour operator with its localized texts in one value.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactTourOperatorDetailsModel(
        val tourOperator: AccommodationContactInfoModel,
        val localizations: ContactTourOperatorLocalizations
)
