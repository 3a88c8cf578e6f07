/*
 * Custom bar view that inflates a title layout into itself at construction and lets callers set
 * the title text afterwards.
 */
package se.ixtalin.capp.presentation.ui.view.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixtalin.capp.databinding.TcBaseBarContainerBinding

open class BaseBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    private lateinit var baseBarTitle: TextView

    init {

        val layoutInflater = LayoutInflater.from(context)
        inflateContent(layoutInflater)
    }

    /**
     * Runs from the constructor, so an override executes before the subclass's own property
     * initializers; it must assign baseBarTitle or setTitle will throw.
     */
    protected open fun inflateContent(layoutInflater: LayoutInflater) {
        baseBarTitle = TcBaseBarContainerBinding.inflate(layoutInflater, this).baseBarTitle
    }

    fun setTitle(title: CharSequence?) {
        baseBarTitle.text = title
    }
}
