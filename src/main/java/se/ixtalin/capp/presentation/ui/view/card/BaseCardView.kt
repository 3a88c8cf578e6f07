/*
 * Card container that inflates a title and an inner content layout into itself, then routes every
 * later child into that inner layout. A minimum height read from attributes is stored first and
 * applied to the content layout once it exists. Subclasses can replace inflateContent and
 * parseAttrs, and init fixes the order: parseAttrs, then inflateContent.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.TcBaseCardContainerBinding

open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * -1 means unset; the setter only reaches contentView when it is already inflated, otherwise
     * onFinishInflate applies the stored value.
     */
    protected var minContentHeight: Int = -1
        set(value) {
            if (value != -1)
                contentView?.minHeight = value
            field = value
        }
    protected var contentView: ConstraintLayout? = null
    private lateinit var textViewTitle: TextView

    init {

        // Attributes are parsed before inflation, so the minContentHeight setter sees a null
        // contentView here and only stores the value.
        parseAttrs(attrs)
        val layoutInflater = LayoutInflater.from(context)
        inflateContent(layoutInflater)
    }

    protected open fun inflateContent(layoutInflater: LayoutInflater) {
        val binding = TcBaseCardContainerBinding.inflate(layoutInflater, this)

        contentView = binding.contentView
        textViewTitle = binding.textviewTitle
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (minContentHeight != -1)
            contentView?.minHeight = minContentHeight
    }

    /**
     * While inflateContent runs, contentView is still null, so the container's own children attach
     * to this view; afterwards, children added from XML or code land inside contentView instead.
     * The other overloads follow the same rule.
     */
    override fun addView(child: View?) {
        val contentView = this.contentView
        return if (contentView == null) {
            super.addView(child)
        } else {
            contentView.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        val contentView = this.contentView
        return if (contentView == null) {
            super.addView(child, index)
        } else {
            contentView.addView(child, index)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        val contentView = this.contentView
        return if (contentView == null) {
            super.addView(child, width, height)
        } else {
            contentView.addView(child, width, height)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        val contentView = this.contentView
        return if (contentView == null) {
            super.addView(child, params)
        } else {
            contentView.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        val contentView = this.contentView
        return if (contentView == null) {
            super.addView(child, index, params)
        } else {
            contentView.addView(child, index, params)
        }
    }

    fun setTitle(title: CharSequence?) {
        textViewTitle.text = title
    }

    fun setTitleVisibility(visibility: Int) {
        textViewTitle.visibility = visibility
    }

    protected open fun parseAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCardView)
        // Reads the first styleable entry as a pixel offset, or -1 when absent; recycle returns
        // the typed array to the shared pool.
        minContentHeight = typedArray.getDimensionPixelOffset(
            0,
            -1
        )
        typedArray.recycle()
    }
}
