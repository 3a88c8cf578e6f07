/*
 * Holds two boolean switches, one for native rendering and one for showing a PDF.
 */
package se.ixtalin.capp.domain.model.booking.pricespecification

data class PriceSpecificationFeaturesModel(
    val useNative: Boolean,
    val showPdf: Boolean
)
