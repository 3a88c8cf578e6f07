/*
 * Adds bottom space below only the last adapter item of a RecyclerView. The space comes from a
 * dimension resource or, when none is given, from the item view's own bottom coordinate.
 */
package se.ixtalin.capp.presentation.ui.view.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class BottomMarginItemDecoration(@DimenRes private val marginBottom: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        parent.adapter?.let {
            if (it.itemCount == 0) return
            val pos = parent.getChildLayoutPosition(view)
            // Views with no layout position, and any item other than the final adapter position,
            // keep zero offsets. For example, with 5 items only adapter position 4 gets the space.
            if (pos == RecyclerView.NO_POSITION) return
            val adapterPos = parent.getChildAdapterPosition(view)
            if (adapterPos != it.itemCount - 1) return
            outRect.bottom = getSpaceHeight(marginBottom, view, parent.resources)
        }
    }

    private fun getSpaceHeight(spaceDimenRes: Int, view: View, resources: Resources) =
        if (spaceDimenRes == 0) view.bottom else resources.getDimensionPixelOffset(spaceDimenRes)
}
