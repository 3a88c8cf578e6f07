/*
 * Second singleton no-op callback, matching the first but a separate instance.
 */
package se.ixtalin.capp.presentation.composable

internal object `ComposableSingletons$TransferInformationCardKt$2$2` : () -> Unit {
    override fun invoke() { /* Do nothing */
    }
}
