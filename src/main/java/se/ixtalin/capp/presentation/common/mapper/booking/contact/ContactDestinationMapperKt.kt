/*
 * Picks the localized label for a contact type from the localization bundle.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.contact

import se.ixtalin.capp.domain.model.booking.contact.ContactDestinationLocalizations
import se.ixtalin.capp.presentation.model.booking.contact.ContactType

/**
 * There is no else branch, so adding a ContactType value fails to compile until a label branch is
 * added here.
 */
internal fun ContactDestinationLocalizations.textForType(type: ContactType): String = when (type) {
    ContactType.Phone -> textPhone
    ContactType.EmergencyPhone -> textEmergencyPhone
    ContactType.Sms -> textSms
    ContactType.Email -> textEmail
    ContactType.Chat -> textChat
}
