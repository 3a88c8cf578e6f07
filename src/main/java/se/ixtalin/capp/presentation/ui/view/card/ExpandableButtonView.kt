/*
 * Expand/collapse button that follows an ExpandableLayout's progress: the arrow rotates with the
 * expansion fraction, and the title, text style and arrow tint switch between collapsedState and
 * expandedState. Progress arrives through onExpansionUpdate, while setExpanded lets callers jump
 * straight to an end state. Assigning either data state reapplies the current look at once.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import se.ixtalin.capp.databinding.TcExpandableButtonBinding
import se.ixtalin.capp.presentation.model.trip.card.base.expand.ExpandButtonDataState
import se.ixtalin.capp.util.ColorUtil
import se.ixtalin.capp.widget.TcTextView
import se.ixtalin.capp.widget.expand.ExpandableLayout

class ExpandableButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), ExpandableLayout.OnExpansionUpdateListener {

    companion object {
        private const val ARROW_ROTATION_ANGLE = 180
    }

    private val expandButtonArrow: ImageView
    private val expandButtonTitle: TcTextView

    var collapsedState: ExpandButtonDataState? = null
        set(value) {
            field = value
            resolveCurrentState()
        }

    var expandedState: ExpandButtonDataState? = null
        set(value) {
            field = value
            resolveCurrentState()
        }

    // Expansion state: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded
    private var state = 0

    init {
        val binding = TcExpandableButtonBinding.inflate(LayoutInflater.from(context), this)
        expandButtonArrow = binding.expandButtonArrow
        expandButtonTitle = binding.expandButtonTitle
    }

    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // Rotation is linear in the fraction: 0 gives 0 degrees, 0.5 gives 90, and 1 gives 180.
        expandButtonArrow.rotation = ARROW_ROTATION_ANGLE * expansionFraction
        if (this.state != state) {
            this.state = state
            resolveState(state)
        }
    }

    /**
     * Only the label, style and tint change here; the arrow keeps whatever rotation the last
     * update left.
     */
    fun setExpanded(expanded: Boolean) {
        state = if (expanded) 3 else 0
        resolveCurrentState()
    }

    private fun resolveCurrentState() {
        resolveState(state)
    }

    private fun resolveState(state: Int) {
        // Collapsing keeps the collapsed look and expanding already shows the expanded one; any
        // other value leaves the view as it is.
        when (state) {
            0 -> {
                applyState(collapsedState)
            }
            3 -> {
                applyState(expandedState)
            }
            1 -> {
                applyState(collapsedState)
            }
            2 -> {
                applyState(expandedState)
            }
        }
    }

    private fun applyState(state: ExpandButtonDataState?) {
        // A null data state changes nothing; mutate keeps the tint from spreading to other users
        // of the same drawable, and color is a resource id.
        state?.apply {
            expandButtonTitle.text = title
            expandButtonTitle.setTextViewStyle(style)
            ColorUtil.tintDrawable(
                expandButtonArrow.drawable.mutate(),
                ContextCompat.getColor(context, color)
            )
        }
    }
}
