/*
 * Text-change callback that discards every value it receives.
 */
package se.ixtalin.capp.presentation.composable

private object CountrySelectorNoOpChange : (String) -> Unit {
    override fun invoke(value: String) {}  // input is ignored
}
