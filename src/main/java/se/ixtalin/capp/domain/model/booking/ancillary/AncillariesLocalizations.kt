/*
 * Holds the booked and edit strings; open, so subclasses may extend it.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

open class AncillariesLocalizations(
        val booked: String,
        val edit: String
)
