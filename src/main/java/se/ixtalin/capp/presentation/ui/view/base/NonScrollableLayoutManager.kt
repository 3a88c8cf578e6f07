/*
 * Linear layout manager, configured from XML attributes, that reports both axes as unscrollable,
 * so its RecyclerView lays out items but never scrolls them.
 */
package se.ixtalin.capp.presentation.ui.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attributeSet, defStyleAttr, defStyleRes) {

    override fun canScrollHorizontally(): Boolean = false
    override fun canScrollVertically(): Boolean = false
}
