/*
 * Turns app bar offset callbacks into a raw scroll report plus a coarse state that is reported
 * only when it changes.
 */
package se.ixtalin.capp.presentation.ui.view.base

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangedListener : AppBarLayout.OnOffsetChangedListener {
    object State {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        const val IDLE = 4
    }

    var state = State.IDLE
        private set

    /**
     * With totalScrollRange 200, offset -150 exceeds half and yields COLLAPSING while -100 yields
     * EXPANDING, so the middle states mark the half the bar sits in, not the scroll direction.
     */
    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        onScroll(verticalOffset, appBar.totalScrollRange)

        val verticalOffsetAbs: Int = abs(verticalOffset)
        val currentState: Int =
            if (verticalOffsetAbs == appBar.totalScrollRange) {
                State.COLLAPSED
            } else if (verticalOffsetAbs == 0) {
                State.EXPANDED
            } else {
                if (verticalOffsetAbs > appBar.totalScrollRange / 2) {
                    State.COLLAPSING
                } else {
                    State.EXPANDING
                }
            }

        // State starts as IDLE, so the first offset always fires onStateChanged.
        if (state != currentState) {
            state = currentState
            onStateChanged(currentState)
        }
    }

    abstract fun onScroll(offset: Int, totalScrollRange: Int)
    abstract fun onStateChanged(state: Int)
}
