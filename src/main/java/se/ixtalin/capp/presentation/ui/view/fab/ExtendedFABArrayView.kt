/*
 * A ConstraintLayout that shows a primary floating action button, either plain or extended per the
 * useExtended attribute, and shows its extended-button children plus a background overlay only
 * when expanded. Taps on the primary toggle morphState between EXPANDED and COLLAPSED, overlay
 * taps collapse, and both then notify listeners. Every state change goes through morphToState,
 * which swaps the primary icon and then either toggles child visibility directly or shrinks or
 * extends the extended primary so that listener can toggle the children after the size change.
 */
package se.ixtalin.capp.presentation.ui.view.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

import se.ixtalin.capp.R

open class ExtendedFABArrayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These lateinit views must be assigned before onFinishInflate, which wires their click
     * listeners; reading them earlier throws.
     */
    private lateinit var backgroundOverlay: View
    private lateinit var fabPrimaryButton: FloatingActionButton
    /**
     * When non-null, addView re-anchors newly added children so their bottoms sit above this
     * container.
     */
    private var fabPrimaryContainer: LinearLayout? = null
    private lateinit var primaryExtendedButton: ExtendedFloatingActionButton
    private var useExtendedPrimary: Boolean = false

    /**
     * Starts COLLAPSED; toggleArray ignores any value other than EXPANDED or COLLAPSED.
     */
    private var morphState: @MorphState Int = COLLAPSED

    private val morphListeners: MutableList<(state: Int) -> Unit> = mutableListOf()

    /**
     * -1 means unset; togglePrimaryIcon swaps icons only once both this and
     * arrayVisibleIconResource are set.
     */
    @DrawableRes
    private var iconResource = -1

    @DrawableRes
    private var arrayVisibleIconResource = -1

    init {
        parseAttrs(attrs)
    }

    /**
     * Runs from init and reads useExtended, keeping false as the default, then recycles the
     * TypedArray.
     */
    protected open fun parseAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ExtendedFABArrayView).apply {
            useExtendedPrimary = getBoolean(R.styleable.ExtendedFABArrayView_useExtended, useExtendedPrimary)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // notifyListeners runs unconditionally, so listeners get COLLAPSED even when the array was
        // already collapsed.
        backgroundOverlay.setOnClickListener {
            collapseArray()
            notifyListeners()
        }
        fabPrimaryButton.setOnClickListener {
            toggleArray()
            notifyListeners()
        }
        primaryExtendedButton.setOnClickListener {
            toggleArray()
            notifyListeners()
        }

        // Direct ExtendedFloatingActionButton children collapse the array on tap but do not notify
        // listeners.
        forEach {
            if (it is ExtendedFloatingActionButton) {
                it.setOnClickListener {
                    onArrayItemClick()
                }
            }
        }

        primaryExtendedButton.isVisible = useExtendedPrimary
        fabPrimaryButton.isVisible = !useExtendedPrimary

        // Applies the initial state without a transition, so the first frame already has the right
        // visibility and icon.
        morphToState(animate = false)
    }

    /**
     * While fabPrimaryContainer is set, params must be ConstraintLayout LayoutParams, or the cast
     * throws.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (fabPrimaryContainer != null) {
            constraintBottomChildAbovePrimary(params as LayoutParams)
        }
        super.addView(child, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (fabPrimaryContainer != null) {
            constraintBottomChildAbovePrimary(params as LayoutParams)
        }
        super.addView(child, index, params)
    }

    /**
     * Each non-null call appends another listener rather than replacing one; null is ignored.
     */
    fun setStateListener(listener: ((state: Int) -> Unit)?) {
        listener?.let { addStateListener(it) }
    }

    private fun addStateListener(listener: (state: Int) -> Unit) {
        morphListeners.add(listener)
    }

    private fun expandArray() {
        // takeUnless yields null when already expanded, so a repeated call does not morph again.
        morphState.takeUnless { isExpanded() }?.let {
            morphState = EXPANDED
            morphToState()
        }
    }

    private fun collapseArray() {
        morphState.takeUnless { isCollapsed() }?.let {
            morphState = COLLAPSED
            morphToState()
        }
    }

    fun onArrayItemClick() {
        collapseArray()
    }

    private fun toggleArray() {
        when (morphState) {
            EXPANDED -> collapseArray()
            COLLAPSED -> expandArray()
        }
    }

    private fun notifyListeners() {
        morphListeners.forEach {
            it(morphState)
        }
    }

    private fun constraintBottomChildAbovePrimary(params: LayoutParams) {
        val primaryFabContainer = fabPrimaryContainer
        // Only children whose bottom is constrained to the parent (id 0, ConstraintLayout's
        // PARENT_ID) are moved above the primary container; other bottom constraints stay.
        if (params.bottomToBottom == 0 && primaryFabContainer != null) {
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.bottomToTop = primaryFabContainer.id
        }
    }

    private fun toggleChildren(animate: Boolean = true) {
        if (animate) {
            // Starting the transition first makes the visibility changes below animate.
            TransitionManager.beginDelayedTransition(this, TransitionInflater.from(context).inflateTransition(R.transition.tc_fab_slide_in_with_overlay_fade))
        }
        backgroundOverlay.isVisible = isExpanded()
        forEach {
            if (it is ExtendedFloatingActionButton) {
                it.isVisible = isExpanded()
            }
        }
    }

    fun setOverlayBackground(@DrawableRes color: Int) {
        backgroundOverlay.setBackgroundResource(color)
    }

    fun setPrimaryText(text: CharSequence?) {
        // Text is applied only to the extended primary; calls in plain-FAB mode or with null text
        // do nothing.
        if (useExtendedPrimary && text != null) {
            primaryExtendedButton.setText(text)
        }
    }

    /**
     * Sets the state directly, without animation and without notifying listeners.
     */
    fun setArrayExpanded(isArrayVisible: Boolean) {
        morphState = if (!isArrayVisible) COLLAPSED else EXPANDED
        morphToState(animate = false)
    }

    private fun morphToState(animate: Boolean = true) {
        togglePrimaryIcon()
        when {
            useExtendedPrimary -> adjustPrimaryExtendedButton(animate)
            else -> toggleChildren(animate)
        }
    }

    /**
     * With animation, listener toggles the children once shrink or extend finishes; without it,
     * they are toggled right away. For example, expanding with animate true shrinks the primary,
     * and then onShrunken reveals the children.
     */
    private fun adjustPrimaryExtendedButton(animate: Boolean) = when {
        isExpanded() && animate -> primaryExtendedButton.shrink(listener)
        isCollapsed() && animate -> primaryExtendedButton.extend(listener)
        isExpanded() -> {
            primaryExtendedButton.shrink(listener)
            toggleChildren(animate)
        }
        isCollapsed() -> {
            primaryExtendedButton.extend(listener)
            toggleChildren(animate)
        }
        else -> Unit
    }

    private fun togglePrimaryIcon() {
        // For example, when expanded with both icons set, both primaries show
        // arrayVisibleIconResource; if either icon is -1, the icons stay as they are.
        if (arrayVisibleIconResource != -1 && iconResource != -1) {
            val iconToShow = when {
                isExpanded() -> arrayVisibleIconResource
                else -> iconResource
            }
            primaryExtendedButton.setIconResource(iconToShow)
            fabPrimaryButton.setImageResource(iconToShow)
        }
    }

    /**
     * Shows the new icon immediately only while collapsed; otherwise togglePrimaryIcon applies it
     * on the next collapse, provided the expanded icon is also set.
     */
    fun setPrimaryIcon(@DrawableRes icon: Int) {
        iconResource = icon
        if (isCollapsed()) {
            fabPrimaryButton.setImageResource(iconResource)
            primaryExtendedButton.setIconResource(iconResource)
        }
    }

    /**
     * Shows the new icon immediately only while expanded; otherwise it waits for the next expand.
     */
    fun setArrayExpandedPrimaryIcon(@DrawableRes icon: Int) {
        arrayVisibleIconResource = icon
        if (isExpanded()) {
            fabPrimaryButton.setImageResource(arrayVisibleIconResource)
            primaryExtendedButton.setIconResource(arrayVisibleIconResource)
        }
    }

    private fun isExpanded(): Boolean = morphState == EXPANDED

    private fun isCollapsed(): Boolean = morphState == COLLAPSED

    companion object {
        /**
         * These two values are the only states morphState is set to; MorphState is a source-only
         * marker for them.
         */
        const val EXPANDED = 0
        const val COLLAPSED = 1

        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION)
        annotation class MorphState
    }

    /**
     * Passed to shrink and extend, so each finished size change re-applies child visibility, with
     * animation, for the current state.
     */
    val listener = object : ExtendedFloatingActionButton.OnChangedCallback() {
        override fun onExtended(extendedFab: ExtendedFloatingActionButton?) {
            toggleChildren()
        }

        override fun onShrunken(extendedFab: ExtendedFloatingActionButton?) {
            toggleChildren()
        }
    }
}
