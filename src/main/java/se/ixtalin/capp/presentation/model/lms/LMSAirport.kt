/*
 * Holds one airport's name and code, plus a mutable selected flag.
 */
package se.ixtalin.capp.presentation.model.lms

data class LMSAirport(
    val name: String,
    val code: AirportCode,
    var selected: Boolean
)
