/*
 * Tour operator contact body, flagged when HTML, plus optional header, title.
 */
package se.ixtalin.capp.presentation.model.booking.contact

data class ContactTourOperatorDetails(val bodyContainsHtml: Boolean, val body: String, val header: String?, val cardTitle: String?)
