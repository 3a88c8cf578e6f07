/*
 * Carries two boolean feature flags, useNative and showPdf, together.
 */
package se.ixtalin.capp.presentation.model.pricespecification

data class PriceSpecificationFeatures(
    val useNative: Boolean,
    val showPdf: Boolean
)
