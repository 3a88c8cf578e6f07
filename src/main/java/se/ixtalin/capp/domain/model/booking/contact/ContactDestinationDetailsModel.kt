/*
 * Pairs a contacts list with its destination localization strings.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactDestinationDetailsModel(
    val contacts: ContactInfoContactsModel,
    val localizations: ContactDestinationLocalizations
)
