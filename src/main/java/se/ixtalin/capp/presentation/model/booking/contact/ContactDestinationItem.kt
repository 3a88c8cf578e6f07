/*
 * A destination contact entry: text, value, type, optional hours, link text.
 */
package se.ixtalin.capp.presentation.model.booking.contact

data class ContactDestinationItem(val templatedText: String, val value: String, val type: ContactType, val hours: String?, val linkText: String?)
