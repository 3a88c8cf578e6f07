/*
 * Data Binding adapters that let layout attributes drive view setup: image loading through a
 * configured loader, Lottie playback, padding, toolbar title style, FAB clicks and rounded
 * clipping. Generated binding code calls each extension when its bound value changes, and the
 * functions share no state.
 */
package se.ixtalin.capp.presentation.common.extensions

import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import se.ixtalin.capp.presentation.common.annotation.TypefaceStyle
import se.ixtalin.capp.presentation.model.image.DrawablePlaceholder
import se.ixtalin.capp.presentation.model.image.DrawableResPlaceholder
import se.ixtalin.capp.presentation.model.image.ImageLoadConfig
import se.ixtalin.capp.presentation.model.image.Placeholder
import se.ixtalin.capp.presentation.platform.images.ImageLoader
import se.ixtalin.capp.presentation.ui.view.card.ExpandableCardView
import se.ixtalin.capp.presentation.ui.view.fab.ExtendedFABArrayView

@BindingAdapter("offsetChangedListener")
fun AppBarLayout.attachOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener) =
    this.addOnOffsetChangedListener(listener)

/**
 * A ready Drawable passes through, a resource id is loaded against the view's context, and null or
 * any other subtype gives no drawable.
 */
private fun loadImgByConfigDrawable(view: ImageView, placeholder: Placeholder?): Drawable? = when (placeholder) {
    is DrawablePlaceholder -> placeholder.drawable
    is DrawableResPlaceholder -> ContextCompat.getDrawable(view.context, placeholder.resId)
    else -> null
}

@BindingAdapter("loadImgByConfig")
fun ImageView.loadImgByConfig(config: ImageLoadConfig?) {
    // A null config, such as before the binding variable is set, leaves the view untouched.
    if (config == null) return

    config.imageLoader.loadInto(
        imageView = this,
        url = config.url,
        placeholder = loadImgByConfigDrawable(this, config.placeholder),
        mainImageErrorDrawablePlaceholder = loadImgByConfigDrawable(this, config.errorImage),
        callback = object : ImageLoader.Callback {
            override fun onLoaded(drawable: Drawable?) {
                // A null drawable means the load failed, so a config with main CENTER_CROP and
                // error CENTER shows a failed image centred.
                scaleType = if (drawable == null) config.errorImageScaleType else config.mainImageScaleType
                config.callback?.onLoaded(drawable)
            }
        })
}

@BindingAdapter("start_animation")
fun LottieAnimationView.startAnimation(start: Boolean) {
    if (start) this.playAnimation() else cancelAnimation()
}

@BindingAdapter("animation_progress")
fun LottieAnimationView.setAnimationFrame(animationProgress: Float) {
    // Lottie progress is a 0f to 1f fraction, so 0.5f shows the middle of the animation.
    this.progress = animationProgress
}

@BindingAdapter("expandButtonListener")
fun ExpandableCardView.addExpandButtonListener(listener: ExpandableCardView.OnExpandButtonClickListener?) {
    // A null listener is skipped, so nothing is registered.
    listener?.let { addExpandButtonListener(it) }
}

/**
 * requireAll = false lets any subset be set; unset sides arrive as 0 and keep their padding,
 * others are dimension ids turned into whole pixels.
 */
@BindingAdapter(requireAll = false, value = ["paddingLeft", "paddingTop", "paddingRight", "paddingBottom"])
fun ImageView.setPaddingDimensions(
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
) = setPadding(
    if (paddingLeft != 0) resources.getDimensionPixelOffset(paddingLeft) else this.paddingLeft,
    if (paddingTop != 0) resources.getDimensionPixelOffset(paddingTop) else this.paddingTop,
    if (paddingRight != 0) resources.getDimensionPixelOffset(paddingRight) else this.paddingRight,
    if (paddingBottom != 0) resources.getDimensionPixelOffset(paddingBottom) else this.paddingBottom,
)

@TypefaceStyle
@BindingAdapter("collapsedTitleTypefaceStyle")
fun CollapsingToolbarLayout.setCollapsedTitleTypefaceStyle(@TypefaceStyle style: Int) {
    // Derives a variant of the current collapsed typeface with the given style, such as
    // Typeface.BOLD, keeping its family.
    setCollapsedTitleTypeface(Typeface.create(collapsedTitleTypeface, style))

}

@BindingAdapter("arrayOnClickListener")
fun ExtendedFloatingActionButton.setOnArrayClickListener(onClickListener: View.OnClickListener?) {
    val parent = this.parent
    // The parent is checked only at bind time; inside an ExtendedFABArrayView each click notifies
    // the array before the bound listener, elsewhere the listener, even null, is set directly.
    if (parent is ExtendedFABArrayView) {
        this.setOnClickListener {
            parent.onArrayItemClick()
            onClickListener?.onClick(it)
        }
    } else {
        this.setOnClickListener(onClickListener)
    }
}

@BindingAdapter("cornerRadius")
fun View.setCornerRadius(radius: Float) {

    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {

            view?.run {
                // Sized to the view's current width and height on each outline query, so the
                // rounding follows layout changes.
                outline?.setRoundRect(0, 0, width, height, radius)
            }
        }
    }

    // Without this the outline would shape only the shadow, not the drawn content.
    clipToOutline = true
}
