/*
 * A card whose bottom row is a link, with optional colours for the content area and the link. Two
 * colours are read from styled attributes and applied in onFinishInflate, but only when they are
 * non-zero. Once inflateContent has set cardLink, every child added with bottom-to-parent
 * constraints is re-anchored above the link. Hiding the link switches the card to a smaller
 * minimum height.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.TcSimpleCardBinding

class SimpleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCardView(context, attrs, defStyleAttr) {

    private var staticContentBackgroundColor: Int = 0
    private var cardLink: CardLinkView? = null
    private var linkBackground: Int = 0

    override fun parseAttrs(attrs: AttributeSet?) {
        super.parseAttrs(attrs)
        minContentHeight = resources.getDimensionPixelOffset(R.dimen.tc_content_card_simple_minimum_height)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleCardView)
        // A result of 0 means the attribute was not set, and onFinishInflate then leaves the
        // existing background unchanged.
        staticContentBackgroundColor =
            typedArray.getColor(1, 0)
        linkBackground = typedArray.getColor(0, 0)
        typedArray.recycle()
    }

    override fun inflateContent(layoutInflater: LayoutInflater) {
        super.inflateContent(layoutInflater)
        // Only the link is kept; cardLink stays null while this inflate runs, so the binding's own
        // views are not re-anchored.
        cardLink = TcSimpleCardBinding.inflate(layoutInflater, this).cardLink
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Because 0 means unset, a fully transparent colour can never be applied here.
        if (staticContentBackgroundColor != 0) {
            contentView?.setBackgroundColor(staticContentBackgroundColor)
        }
        if (linkBackground != 0) {
            cardLink?.setBackgroundColor(linkBackground)
        }
    }

    /**
     * The params are cast to ConstraintLayout params whenever cardLink exists, so a null or
     * different params type throws.
     */
    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        cardLink?.run {
            constraintBottomChildAboveCardLink(params as ConstraintLayout.LayoutParams)
        }
        return super.addView(child, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        cardLink?.run {
            constraintBottomChildAboveCardLink(params as ConstraintLayout.LayoutParams)
        }
        return super.addView(child, index, params)
    }

    fun setLinkText(text: CharSequence?) {
        cardLink?.setLinkText(text)
    }

    /**
     * For example, GONE or INVISIBLE selects the without-link minimum height, and VISIBLE restores
     * the simple-card minimum.
     */
    fun setLinkVisibility(linkVisibility: Int) {
        cardLink?.visibility = linkVisibility
        val minimumHeight = if (linkVisibility != View.VISIBLE) {
            resources.getDimensionPixelOffset(R.dimen.tc_content_card_simple_without_link_minimum_height)
        } else {
            resources.getDimensionPixelOffset(R.dimen.tc_content_card_simple_minimum_height)

        }
        minContentHeight = minimumHeight
    }

    fun setOnLinkClickListener(listener: View.OnClickListener?) {
        cardLink?.setOnLinkClickListener(listener)
    }

    // Children anchored to the parent's bottom are re-anchored above the card link instead
    private fun constraintBottomChildAboveCardLink(params: ConstraintLayout.LayoutParams) {
        // A child with bottomToBottom set to the parent ends up with bottomToTop set to the link's
        // id. Clearing bottomToBottom first stops two bottom constraints from applying at once.
        if(params.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID){
            cardLink?.id?.let {
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.bottomToTop = it
            }
        }
    }
}
