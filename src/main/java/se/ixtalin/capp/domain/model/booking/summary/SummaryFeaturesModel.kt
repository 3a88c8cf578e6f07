/*
 * Wraps one Boolean flag, nativePriceSpecification, which SummaryDetailsModel carries as its
 * features value.
 */
package se.ixtalin.capp.domain.model.booking.summary

data class SummaryFeaturesModel(
    val nativePriceSpecification: Boolean,
)
