/*
 * Stores a latitude and longitude pair as single-precision Float values.
 */
package se.ixtalin.capp.domain.model.booking.hotelinfo

data class LocationModel(
    val latitude: Float,
    val longitude: Float
)
