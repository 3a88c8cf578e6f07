package se.ixtalin.capp.presentation.model.pricespecification

/**
 * Optional values for analytics
 */
data class PriceSpecificationRowAnalytics(val code: String?, val extrasCode: String?)
