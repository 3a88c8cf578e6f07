/*
 * Hotel address body, with a flag saying whether it holds HTML.
 */
package se.ixtalin.capp.presentation.model.booking.contact

data class ContactHotelAddressDetails(val bodyContainsHtml: Boolean, val body: String, val header: String?, val cardTitle: String?)
