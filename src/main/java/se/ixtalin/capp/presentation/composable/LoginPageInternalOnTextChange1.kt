/*
 * Singleton text-change callback that accepts a String and ignores it.
 */
package se.ixtalin.capp.presentation.composable

internal object LoginPageInternalOnTextChange1 : (String) -> Unit {

    override fun invoke(it: String) {
        // No-op
    }

}
