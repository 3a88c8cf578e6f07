/*
 * Content-type function that returns null for every input, whatever its value.
 */
package se.ixtalin.capp.presentation.composable

internal object InboxItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
