/*
 * Singleton callback whose invoke does nothing when called, fitting any () -> Unit parameter.
 */
package se.ixtalin.capp.presentation.composable

internal object `ComposableSingletons$TransferInformationCardKt$2$1` : () -> Unit {
    override fun invoke() { /* Do nothing */
    }
}
