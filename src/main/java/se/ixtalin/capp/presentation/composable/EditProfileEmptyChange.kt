/*
 * Value-change callback that ignores both the row index and text.
 */
package se.ixtalin.capp.presentation.composable

private object EditProfileEmptyChange : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) { }
}
