/*
 * One row: a title, an optional value, optional analytics and nested sections.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationRow(
    val analytics: PriceSpecificationRowAnalytics?,
    val title: String,
    val value: String?,
    val sections: List<PriceSpecificationSection>
)
