package se.ixtalin.capp.data.api.booking.entity.response.booking

/**
 * The seating ancillary of a flight, named by its id.
 */
data class SeatingAncillaryEntity(
    val id: String
)
