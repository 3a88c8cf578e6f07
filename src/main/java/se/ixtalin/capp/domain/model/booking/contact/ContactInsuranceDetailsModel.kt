/*
 * Pairs accommodation contact info for insurance with its localized texts in one value.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInsuranceDetailsModel(
        val insurance: AccommodationContactInfoModel,
        val localizations: ContactInsuranceLocalizations
)
