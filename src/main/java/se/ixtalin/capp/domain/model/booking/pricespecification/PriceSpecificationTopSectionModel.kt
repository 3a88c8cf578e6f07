/*
 * Non-null image and title values for a price specification's top section.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationTopSectionModel(
    val image: String,
    val title: String
)
