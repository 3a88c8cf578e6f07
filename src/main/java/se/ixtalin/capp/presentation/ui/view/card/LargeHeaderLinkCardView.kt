/*
 * Shows a link card with its own large title, text, image and button in place of the base card's
 * title, and makes the button the card's click target. The views are bound once in inflateContent,
 * and the setters only write into them.
 */
package se.ixtalin.capp.presentation.ui.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import se.ixtalin.capp.databinding.NltgComponentLinkCardLargeHeaderBinding
import se.ixtalin.capp.presentation.common.extensions.loadImgByConfig
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig

class LargeHeaderLinkCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr){
    private lateinit var titleField: TextView
    private lateinit var textField: TextView
    private lateinit var image: ImageView
    private lateinit var button: Button

    /**
     * Hides the base title and binds the lateinit views; each setter below needs this to have run
     * first.
     */
    override fun inflateContent(layoutInflater: LayoutInflater) {
        super.inflateContent(layoutInflater)
        super.setTitleVisibility(View.GONE)
        val binding = NltgComponentLinkCardLargeHeaderBinding.inflate(layoutInflater,this)
        titleField = binding.nltgComponentLinkCardTitle
        textField = binding.nltgComponentLinkCardText
        image = binding.nltgComponentLinkCardImage
        button = binding.nltgComponentLinkCardButton
    }

    fun setLoadImgByConfig(config: ImageLoadConfig?){
        image.loadImgByConfig(config)
    }

    /**
     * Reassigning the changed params makes the image request a new layout; image.layoutParams must
     * already be non-null.
     */
    fun setImageHeight(imageHeight: Int){
        val layoutParam = image.layoutParams
        layoutParam.height = imageHeight
        image.layoutParams = layoutParam
    }

    fun setLinkText(text: CharSequence?){
        textField.text = text
    }

    fun setLinkTitle(text: CharSequence?){
        titleField.text = text
    }

    fun setButtonText(text: CharSequence?) {
        button.text = text
    }

    /**
     * The button takes over click handling, so setting, checking or triggering a click on the card
     * acts only on the button, and taps elsewhere on the card never reach l.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    override fun hasOnClickListeners(): Boolean {
        return button.hasOnClickListeners()
    }

    override fun callOnClick(): Boolean {
        return button.callOnClick()
    }
}
