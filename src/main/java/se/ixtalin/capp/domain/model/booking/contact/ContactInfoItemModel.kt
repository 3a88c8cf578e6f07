/*
 * Groups contact data under an id; every section, including contacts and each text block, is
 * nullable.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInfoItemModel(
    val id: String,
    val contacts: ContactInfoContactsModel?,
    val gouda: AccommodationContactInfoModel?,
    val hospital: AccommodationContactInfoModel?,
    val hotel: AccommodationContactInfoModel?,
    val tourOperatorContact: AccommodationContactInfoModel?
)
