/*
 * Localized label strings for destination contact channels; only cardTitle may be null.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactDestinationLocalizations(
    val cardTitle: String?,
    val textPhone: String,
    val textEmergencyPhone: String,
    val textSms: String,
    val textEmail: String,
    val textChat: String
)
