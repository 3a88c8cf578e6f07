/*
 * Optional area and resort names that place a hotel; either may be null.
 */
package se.ixtalin.capp.domain.model.booking

data class Hierarchy(
    val area: String?,
    val resort: String?
)
