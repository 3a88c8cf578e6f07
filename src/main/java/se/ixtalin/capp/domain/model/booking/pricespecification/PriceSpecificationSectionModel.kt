/*
 * One price specification section as immutable values; every field, including the passenger list,
 * may be null.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationSectionModel(
    val title: String?,
    val passengers: List<PriceSpecificationPassengerModel>?,
    val editLink: String?,
    val editText: String?,
    val editLinkText: String?,
)
