/*
 * Holds a latitude and longitude pair as single-precision Float values.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class LocationEntity(
    val latitude: Float,
    val longitude: Float
)
