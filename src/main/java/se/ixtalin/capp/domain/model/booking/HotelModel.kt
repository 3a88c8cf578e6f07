/*
 * A hotel identified by a required code, with an optional location hierarchy.
 */
package se.ixtalin.capp.domain.model.booking

data class HotelModel(
    val code: String,
    val hierarchy: Hierarchy?,
)
