/*
 * Constraint block that stretches an element horizontally from the parent's start edge to
 * titleRef's start edge and aligns it vertically with createdRef.
 */
package se.ixtalin.capp.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class InboxItemTitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val createdRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(titleRef.start)
        // Linking both top and bottom to the matching edges of createdRef centres the element
        // vertically against createdRef.
        scope.top.linkTo(createdRef.top)
        scope.bottom.linkTo(createdRef.bottom)
    }
}
