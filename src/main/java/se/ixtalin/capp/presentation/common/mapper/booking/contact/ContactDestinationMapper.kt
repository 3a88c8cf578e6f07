/*
 * Converts a domain contact-destination model into its UI form. Each contact item whose raw type
 * resolves to a ContactType becomes a ContactDestinationItem labelled through textForType, and the
 * list is wrapped with the localized card title and the contacts header.
 */
package se.ixtalin.capp.presentation.common.mapper.booking.contact

import se.ixtalin.capp.domain.model.booking.contact.ContactDestinationDetailsModel
import se.ixtalin.capp.models.ui.mapper.UiMapper
import se.ixtalin.capp.presentation.model.booking.contact.ContactDestinationDetails
import se.ixtalin.capp.presentation.model.booking.contact.ContactDestinationItem
import se.ixtalin.capp.presentation.model.booking.contact.ContactType

class ContactDestinationMapper : UiMapper<ContactDestinationDetailsModel, ContactDestinationDetails> {
    override fun map(model: ContactDestinationDetailsModel): ContactDestinationDetails {
        // mapNotNull keeps the input order but drops any item whose type ContactType.from does not
        // resolve, so the result can be shorter than the input or empty.
        val items = model.contacts.items.mapNotNull { contactDestinationItemModel ->
            ContactType.from(contactDestinationItemModel.type)?.let {
                ContactDestinationItem(
                    model.localizations.textForType(it),
                    contactDestinationItemModel.value,
                    it,
                    contactDestinationItemModel.hours,
                    contactDestinationItemModel.linkText
                )
            }
        }

        return ContactDestinationDetails(
            items,
            model.localizations.cardTitle,
            model.contacts.header
        )
    }
}
