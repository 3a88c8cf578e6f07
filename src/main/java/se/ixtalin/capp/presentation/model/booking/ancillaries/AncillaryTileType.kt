/*
 * Base for tile layouts; each layout reports its tiles' analytics labels.
 */
package se.ixtalin.capp.presentation.model.booking.ancillaries

sealed class AncillaryTileType {

    abstract fun analyticsCodes(): List<String>
}
