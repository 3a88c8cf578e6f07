/*
 * Constraint block that places an element directly under titleRef, starting at titleRef's start
 * edge and reaching to the parent's end.
 */
package se.ixtalin.capp.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class InboxItemTitleBelowConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(titleRef.start)
        scope.top.linkTo(titleRef.bottom)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints sets the width to the span between the linked start and end edges
        // rather than to the content's own width.
        scope.width = Dimension.fillToConstraints
    }
}
