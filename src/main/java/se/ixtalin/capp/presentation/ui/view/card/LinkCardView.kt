/*
 * A card that shows a title, a text, an image and an arrow, with a loading state that swaps the
 * content for a progress indicator. The base class calls parseAttrs to set the minimum content
 * height and inflateContent to bind the child views into the lateinit fields. Every setter reads
 * those fields, so calling one before inflateContent has run throws. The arrow is driven by both
 * setEnable and setLoading, and leaving the loading state does not bring it back; only setEnable
 * does.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Px

import com.google.android.material.progressindicator.CircularProgressIndicator

import se.ixtalin.capp.R
import se.ixtalin.capp.databinding.NltgComponentLinkCardBinding
import se.ixtalin.capp.presentation.common.extensions.loadImgByConfig
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig

class LinkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCardView(context, attrs, defStyleAttr) {

    private lateinit var titleField: TextView
    private lateinit var textField: TextView
    private lateinit var image: ImageView
    private lateinit var loadingIndicator: CircularProgressIndicator
    private lateinit var arrow: ImageView
    private var enable: Boolean = true

    override fun parseAttrs(attrs: AttributeSet?) {
        super.parseAttrs(attrs)
        // Fixed minimum height for link cards, read in pixels from a dimension resource.
        minContentHeight = resources.getDimensionPixelOffset(R.dimen.tc_content_card_link_height)
    }

    override fun inflateContent(layoutInflater: LayoutInflater) {
        super.inflateContent(layoutInflater)
        // Inflating with this as the parent attaches the layout's views directly to the card.
        val binding = NltgComponentLinkCardBinding.inflate(layoutInflater, this)
        titleField = binding.nltgComponentLinkCardTitle
        textField = binding.nltgComponentLinkCardText
        image = binding.nltgComponentLinkCardImage
        loadingIndicator = binding.nltgComponentLinkCardLoading
        arrow = binding.nltgComponentLinkCardArrow

    }

    fun setLinkText(text: CharSequence?) {
        textField.text = text
    }

    fun setLinkTitle(text: CharSequence?) {
        titleField.text = text
    }

    fun setLoadImgByConfig(config: ImageLoadConfig?) {
        image.loadImgByConfig(config)
    }

    /**
     * Writing layoutParams back, not only mutating them, makes the image request a new layout;
     * layoutParams must already be non-null, which holds once the image is attached.
     */
    fun setImageHeight(@Px imageHeight: Int) {
        with(image) {
            val params = layoutParams
            params.height = imageHeight
            layoutParams = params
        }
    }
    fun setImageWidth(@Px imageWidth: Int) {
        with(image) {
            val params = layoutParams
            params.width = imageWidth
            layoutParams = params
        }
    }

    /**
     * Disabling hides the arrow with GONE, so it takes no space; if contentView is null, only the
     * arrow changes.
     */
    fun setEnable(enable:Boolean) {
        this.enable = enable
        contentView?.isEnabled = enable
        if(enable) {
            arrow.visibility = View.VISIBLE
        }else {
            arrow.visibility = View.GONE
        }
    }

    /**
     * Loading hides the title, text, image and arrow; ending it restores all of them except the
     * arrow.
     */
    fun setLoading(loading: Boolean) {
        if(loading) {
            titleField.visibility = View.GONE
            textField.visibility = View.GONE
            image.visibility = View.GONE
            loadingIndicator.visibility = View.VISIBLE
            arrow.visibility = View.GONE
        }else {
            titleField.visibility = View.VISIBLE
            textField.visibility = View.VISIBLE
            image.visibility = View.VISIBLE
            loadingIndicator.visibility = View.GONE
        }

    }

}
