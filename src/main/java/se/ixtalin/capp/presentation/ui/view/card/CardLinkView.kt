/*
 * Single link row whose text and click listener are forwarded to one inflated TextView.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.TcCardLinkBinding

class CardLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    private val textViewLink: TextView

    init {

        // The layout is attached to this view first, and bind then looks up the link TextView
        // among those attached children; this assigns the final textViewLink field during
        // construction.
        LayoutInflater.from(context).inflate(R.layout.tc_card_link, this, true)

        val binding = TcCardLinkBinding.bind(this)
        textViewLink = binding.textviewLink
    }

    fun setLinkText(text: CharSequence?) {
        textViewLink.text = text
    }

    fun setOnLinkClickListener(onClickListener: View.OnClickListener?) {
        textViewLink.setOnClickListener(onClickListener)
    }
}
