package se.ixtalin.capp.domain.model.booking

/**
 * The seating ancillary of a flight, named by its id.
 */
data class SeatingAncillaryModel(
    val id: String
)
