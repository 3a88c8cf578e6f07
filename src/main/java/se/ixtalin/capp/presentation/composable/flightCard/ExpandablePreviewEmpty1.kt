/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package se.ixtalin.capp.presentation.composable.flightCard

internal data object ExpandablePreviewEmpty1 : () -> Unit { override fun invoke() { } }
