/*
 * Turns a contact info response into its domain model, with one item per accommodation entry. Each
 * item holds an optional contacts list and up to four optional text sections. Only
 * toContactInfoModel is visible outside this file; the other conversions are private helpers that
 * it calls.
 */
package se.ixtalin.capp.data.common.mapper.booking

import se.ixtalin.capp.data.api.booking.entity.response.booking.AccommodationContactInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoContactItemEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoContactsEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoEntity
import se.ixtalin.capp.data.api.booking.entity.response.booking.ContactInfoItemEntity
import se.ixtalin.capp.domain.model.booking.contact.AccommodationContactInfoModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoContactItemModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoContactsModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoItemModel
import se.ixtalin.capp.domain.model.booking.contact.ContactInfoModel

internal fun ContactInfoEntity.toContactInfoModel() = ContactInfoModel(
    self = _links.self.href,
    items = accommodations.map { it.toContactInfoItemModel() }
)

/**
 * Each absent section stays null. A present section can still become null through toModel when its
 * body is missing.
 */
private fun ContactInfoItemEntity.toContactInfoItemModel() = ContactInfoItemModel(
    id = id,
    contacts = contacts?.toContactsModel(),
    gouda = gouda?.toModel(),
    hospital = hospital?.toModel(),
    hotel = hotel?.toModel(),
    tourOperatorContact = tourOperatorContact?.toModel()
)

/**
 * Returns null when the plain body is absent, even if htmlBody is present. Otherwise htmlBody
 * takes priority over body, and bodyContainsHtml records which one was used.
 */
private fun AccommodationContactInfoEntity.toModel(): AccommodationContactInfoModel? {
    if (body == null) {
        return null
    }
    // For example, body "Call us" with no htmlBody gives bodyContainsHtml false and body "Call
    // us".
    return AccommodationContactInfoModel(
        bodyContainsHtml = htmlBody != null,
        body = htmlBody ?: body,
        header = header
    )
}

/**
 * items is mapped entry by entry in its original order; only the contacts block as a whole is
 * optional.
 */
private fun ContactInfoContactsEntity.toContactsModel() = ContactInfoContactsModel(
    header = header,
    items = items.map { it.toContactItemModel() }
)

private fun ContactInfoContactItemEntity.toContactItemModel() = ContactInfoContactItemModel(
    value = value,
    type = type,
    hours = hours,
    linkText = linkText,
)
