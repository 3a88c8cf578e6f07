/*
 * Builds a card whose children are split between an always-visible static area and a collapsible
 * area, with a button that switches between the two states. Attributes are read in parseAttrs, the
 * binding and button are set up in inflateContent, and onFinishInflate then wires the click
 * toggle, gives the button its collapsed and expanded looks and applies the default state without
 * animation. The addView overloads route each child into one of the areas. Expansion progress
 * reported to this view is passed on to registered listeners, the button among them, while button
 * presses reach OnExpandButtonClickListener instances with the new state.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.NltgExpandableCardBinding
import se.ixtalin.capp.presentation.common.extensions.emptyString
import se.ixtalin.capp.presentation.model.trip.card.base.expand.ExpandButtonDataState
import se.ixtalin.capp.widget.expand.ExpandableLayout

class ExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr),
    ExpandableLayout.OnExpansionUpdateListener {
    /**
     * Fixed text styles and icon colours for the button; both states use the same colour resource,
     * so only the text style differs between them.
     */
    companion object {
        private val collapsedStyle = R.style.H4_Black_l1_Bold_Uppercase
        private val expandStyle = R.style.H5_Black_l2_Uppercase_Bold
        private val collapsedIconColor = R.color.dark_core
        private val expandIconColor = R.color.dark_core
    }

    /**
     * Layout params created for children inflated from XML; each carries a flag that decides
     * whether the child may go into the collapsible area.
     */
    class LayoutParams(context: Context, attrs: AttributeSet?) :
        ConstraintLayout.LayoutParams(context, attrs) {
        internal var isExpandable: Boolean = true

        init {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
            // Reads styleable entry 1 of ExpandableCardView, so a child that does not set it stays
            // expandable.
            isExpandable = a.getBoolean(1, true)
            a.recycle()
        }
    }

    /**
     * willExpand is the state the card has just been switched to, not the one it had before the
     * press.
     */
    interface OnExpandButtonClickListener {
        fun onExpandButtonClicked(willExpand: Boolean)
    }

    private var binding: NltgExpandableCardBinding? = null
    private lateinit var expandableButton: ExpandableButtonView
    private val staticContent: ConstraintLayout? = binding?.staticContent
    private val expandableLayout: ExpandableLayout? = binding?.expandableLayout
    // lateinit: an initializer would run after the base constructor and undo parseAttrs.
    private lateinit var expandedTitle: String
    private lateinit var collapsedTitle: String
    private var expandedDefault = false
    private var staticContentBackgroundColor: Int = Color.TRANSPARENT
    /**
     * Last requested state; the click handler flips it, so every setExpanded overload updates it
     * to keep the toggle in step.
     */
    private var isExpanded: Boolean = false

    private val expansionListeners = mutableListOf<ExpandableLayout.OnExpansionUpdateListener>()
    private val expandButtonListeners = mutableListOf<OnExpandButtonClickListener>()

    /**
     * Missing titles become emptyString() and a missing colour stays transparent; the typed array
     * is recycled before returning.
     */
    override fun parseAttrs(attrs: AttributeSet?) {
        super.parseAttrs(attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        expandedTitle = a.getString(3) ?: emptyString()
        collapsedTitle =
            a.getString(0) ?: emptyString()
        expandedDefault = a.getBoolean(2, false)
        staticContentBackgroundColor =
            a.getColor(4, Color.TRANSPARENT)
        a.recycle()
    }

    /**
     * expandableButton is lateinit, so onFinishInflate, setExpandedTitle and setCollapsedTitle all
     * need this to have run first.
     */
    override fun inflateContent(layoutInflater: LayoutInflater) {
        super.inflateContent(layoutInflater)
        binding = NltgExpandableCardBinding.inflate(layoutInflater, this)
        expandableButton = binding!!.expandableButton
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A press flips the stored state, applies it with the default animation, then reports the
        // new value, e.g. collapsed, press, listeners receive true.
        expandableButton.setOnClickListener {
            isExpanded = !isExpanded
            setExpanded(isExpanded)
            notifyButtonListeners(isExpanded)
        }
        // This view is registered rather than the button, so one update is forwarded to every
        // entry in expansionListeners.
        expandableLayout?.setOnExpansionUpdateListener(this)
        expansionListeners.add(expandableButton)
        // Built here because the titles are only known after parseAttrs; the title setters rebuild
        // these states later.
        expandableButton.collapsedState = (
            ExpandButtonDataState(
                collapsedTitle,
                collapsedStyle,
                collapsedIconColor
            )
        )
        expandableButton.expandedState = (
            ExpandButtonDataState(
                expandedTitle,
                expandStyle,
                expandIconColor
            )
        )
        // Applies the default without animation so the card first appears in its final state.
        setExpanded(expandedDefault, false)
        // Transparent counts as unset, so in that case the static area keeps its own background.
        if (staticContentBackgroundColor != Color.TRANSPARENT) staticContent?.setBackgroundColor(staticContentBackgroundColor)
    }

    /**
     * Without params, a child goes to the collapsible area when it exists, otherwise into the card
     * itself; the index and size overloads follow the same rule.
     */
    override fun addView(child: View?) {
        if (expandableLayout == null) {
            super.addView(child)
        } else {
            expandableLayout.addView(child)
        }
    }

    // Children marked as non-expandable go to the static content area.
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // params must be this class's LayoutParams, or the cast throws. A child lands in the
        // collapsible area only when that area exists and its flag is true; otherwise it goes to
        // the static area, or to the card itself when there is no static area.
        params as LayoutParams
        if (expandableLayout == null || !params.isExpandable) {
            if (staticContent == null) {
                super.addView(child, params)
            } else {
                staticContent.addView(child, params)
            }
        } else {
            expandableLayout.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (expandableLayout == null) {
            super.addView(child, index)
        } else {
            expandableLayout.addView(child, index)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (expandableLayout == null) {
            super.addView(child, index, params)
        } else {
            expandableLayout.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (expandableLayout == null) {
            super.addView(child, width, height)
        } else {
            expandableLayout.addView(child, width, height)
        }
    }

    /**
     * Every child inflated from XML gets the card's own LayoutParams, which the cast in addView
     * relies on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ConstraintLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Params of any other type fail this check, so the framework converts them before the child is
     * added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Passes each progress update on to every listener in registration order.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        for (listener in expansionListeners) {
            listener.onExpansionUpdate(expansionFraction, state)
        }
    }

    private fun notifyButtonListeners(willExpand: Boolean) {
        for (listener in expandButtonListeners) {
            listener.onExpandButtonClicked(willExpand)
        }
    }

    /**
     * Uses the collapsible area's default animation; the two-argument overload lets the caller
     * choose whether to animate.
     */
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        expandableLayout?.setExpanded(expanded)
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        isExpanded = expanded
        expandableLayout?.setExpanded(expanded, animate)
    }

    /**
     * A null title is ignored and the previous one stays; otherwise the expanded state is rebuilt
     * with the fixed style and colour.
     */
    fun setExpandedTitle(title: String?) {
        if (title != null) {
            expandedTitle = title
            expandableButton.expandedState = (
                ExpandButtonDataState(
                    expandedTitle,
                    expandStyle,
                    expandIconColor
                )
            )
        }
    }

    /**
     * Same rule as setExpandedTitle, applied to the collapsed state.
     */
    fun setCollapsedTitle(title: String?) {
        if (title != null) {
            collapsedTitle = title
            expandableButton.collapsedState = (
                ExpandButtonDataState(
                    collapsedTitle,
                    collapsedStyle,
                    collapsedIconColor
                )
            )
        }
    }

    /**
     * Listeners hear only button presses, not setExpanded calls; a listener added twice is called
     * twice.
     */
    fun addExpandButtonListener(listener: OnExpandButtonClickListener) {
        expandButtonListeners.add(listener)
    }
}
