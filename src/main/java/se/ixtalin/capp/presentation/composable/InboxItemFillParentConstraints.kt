/*
 * Constraint block that pins an element's top edge to its parent's top and its end edge to its
 * parent's end, leaving its start, bottom and size at their defaults.
 */
package se.ixtalin.capp.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope

private object InboxItemFillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
