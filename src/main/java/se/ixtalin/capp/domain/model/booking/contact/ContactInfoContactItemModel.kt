/*
 * One contact entry; value and type required, hours and linkText optional.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInfoContactItemModel(
    val value: String,
    val type: String,
    val hours: String?,
    val linkText: String?,
)
