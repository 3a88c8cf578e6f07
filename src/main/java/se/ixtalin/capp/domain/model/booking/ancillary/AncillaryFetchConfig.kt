/*
 * Carries a reservation code together with a card data id.
 */
package se.ixtalin.capp.domain.model.booking.ancillary

data class AncillaryFetchConfig(
        val reservationCode: String,
        val cardDataId: String
)
