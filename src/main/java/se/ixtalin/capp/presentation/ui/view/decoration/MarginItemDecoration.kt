/*
 * Gives every RecyclerView item fixed pixel offsets on all four sides, read from dimension
 * resources each time an item is laid out.
 */
package se.ixtalin.capp.presentation.ui.view.decoration

import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same margins around every item: top, left, right and bottom, each a dimension resource.
 */
class MarginItemDecoration(
    @DimenRes private val marginTop: Int,
    @DimenRes private val marginLeft: Int,
    @DimenRes private val marginRight: Int,
    @DimenRes private val marginBottom: Int,
) : RecyclerView.ItemDecoration() {

    constructor(@DimenRes margin: Int) : this(margin, margin, margin, margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        // Rect.set takes left, top, right and bottom, which differs from the constructor's top,
        // left, right, bottom order; getDimensionPixelOffset truncates each size to whole pixels.
        outRect.set(
            resources.getDimensionPixelOffset(marginLeft),
            resources.getDimensionPixelOffset(marginTop),
            resources.getDimensionPixelOffset(marginRight),
            resources.getDimensionPixelOffset(marginBottom),
        )
    }
}
