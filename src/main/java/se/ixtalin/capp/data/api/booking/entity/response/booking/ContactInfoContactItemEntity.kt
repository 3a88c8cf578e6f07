/*
 * One contact item: value and type are required, while hours and link text may be null.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class ContactInfoContactItemEntity(
    val value: String,
    val type: String,
    val hours: String?,
    val linkText: String?
)
