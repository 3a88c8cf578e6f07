/*
 * Holds a single nullable card title, so readers must handle null.
 */
package se.ixtalin.capp.domain.model.booking.contact

data class ContactInsuranceLocalizations(
        val cardTitle: String?
)
