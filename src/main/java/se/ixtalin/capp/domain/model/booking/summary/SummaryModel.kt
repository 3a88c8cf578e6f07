/*
 * Holds a non-null ItemModel list and a second, nullable ItemModel list, so null and empty stay
 * distinct states.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class SummaryModel(
    val items: List<ItemModel>,
    val priceSpecificationItems: List<ItemModel>?,
)
