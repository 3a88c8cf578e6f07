/*
 * Pairs a SummaryModel with a nullable link string; data class equality and copy cover both
 * fields.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class SummaryWithPriceDetails(
    val summary: SummaryModel,
    val priceSpecificationLink: String?,
)
