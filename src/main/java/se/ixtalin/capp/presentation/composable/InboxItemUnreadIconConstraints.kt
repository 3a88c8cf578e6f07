/*
 * Constraint block that places an element horizontally between unreadIconRef's end edge and
 * createdRef's start edge, leaves a medium gap before createdRef, and pins its top to the parent.
 */
package se.ixtalin.capp.presentation.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import travel.nltg.common.composable.theme.Spacing

private class InboxItemUnreadIconConstraints(
    private val unreadIconRef: ConstrainedLayoutReference,
    private val createdRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // This single linkTo call sets both horizontal links, and endMargin keeps Spacing.medium
        // free between this element and createdRef.
        scope.linkTo(
            start = unreadIconRef.end,
            end = createdRef.start,
            endMargin = Spacing.medium,
        )
        scope.top.linkTo(scope.parent.top)
        // The width fills the linked span minus that margin, instead of following the content
        // size.
        scope.width = Dimension.fillToConstraints
    }
}
