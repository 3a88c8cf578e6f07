/*
 * Groups an accommodation's id, optional hotel and stay dates, and its required links.
 */
package se.ixtalin.capp.domain.model.booking

import java.util.Date

data class AccommodationModel(
    val id: String,
    val hotel: HotelModel?,
    val checkInDate: Date?,
    val checkOutDate: Date?,
    val links: AccommodationLinksModel
)
