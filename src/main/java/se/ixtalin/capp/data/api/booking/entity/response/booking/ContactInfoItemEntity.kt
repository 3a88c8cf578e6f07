/*
 * Holds one contact-info record keyed by id; every contact group besides id is nullable and may be
 * absent.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class ContactInfoItemEntity(
    val id: String,
    val contacts: ContactInfoContactsEntity?,
    val gouda: AccommodationContactInfoEntity?,
    val hospital: AccommodationContactInfoEntity?,
    val hotel: AccommodationContactInfoEntity?,
    val tourOperatorContact: AccommodationContactInfoEntity?
)
