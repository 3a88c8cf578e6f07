/*
 * Holds a geographic position as a latitude and longitude pair of floats.
 */
package se.ixtalin.capp.presentation.model.location

data class Location(
    val latitude: Float,
    val longitude: Float
)
