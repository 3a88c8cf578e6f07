/*
 * Insurance contact body, flagged when HTML, with optional card title.
 */
package se.ixtalin.capp.presentation.model.booking.contact

data class ContactInsuranceDetails(val bodyContainsHtml: Boolean, val body: String, val cardTitle: String?)
