/*
 * Static helpers that apply bound values to an ImageView. They tint the current drawable, load a
 * URL through an ImageLoader with optional placeholders, set color filters, and set a resource or
 * a bitmap. A resource id of 0 is treated as no value and skipped.
 */
package se.ixtalin.capp.adapters.databinding;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import se.ixtalin.capp.presentation.platform.images.ImageLoader;

/**
 * Binding adapter for {@link ImageView} its attributes and methods.
 */
public class ImageViewBindingAdapter {

    /**
     * Does nothing when the view has no drawable or colorId is 0; colorId is a color resource id
     * resolved against the view's context.
     */
    public static void setColorTint(ImageView resizableImageView, int colorId, boolean isMutate) {
        if (resizableImageView.getDrawable() != null && colorId != 0) {
            Drawable drawable = resizableImageView.getDrawable();
            if (isMutate) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables sharing the same constant state.
                drawable = drawable.mutate();
            }
            DrawableCompat.setTint(drawable, ContextCompat.getColor(resizableImageView.getContext(), colorId));
        }
    }

    public static void loadImageFromUrl(ImageView imageView, String imageUrl, ImageLoader imageLoader, int imagePlaceHolder,
                                        int imageErrorPlaceHolder, ImageLoader.Callback imageFetchCallback) {
        // With no loader the image request is skipped entirely.
        if (imageLoader != null) {
            // A placeholder id of 0 is passed as a null drawable, so no placeholder is shown for
            // that case.
            imageLoader.loadInto(imageView, imageUrl,
                    imagePlaceHolder == 0 ? null : ContextCompat.getDrawable(imageView.getContext(), imagePlaceHolder),
                    imageErrorPlaceHolder == 0 ? null : ContextCompat.getDrawable(imageView.getContext(), imageErrorPlaceHolder),
                    imageFetchCallback);
        }
    }

    public static void setColorFilter(ImageView imageView, ColorMatrixColorFilter colorMatrixColorFilter) {
        imageView.setColorFilter(colorMatrixColorFilter);
    }

    public static void setImageResource(ImageView imageView, int resource) {
        // A resource of 0 leaves the current image unchanged.
        if (resource != 0) {
            imageView.setImageResource(resource);
        }
    }

    public static void setImageResource(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Deprecated
    public static void setImageViewResource(ImageView imageView, int resource, int tint) {
        // tint is a color resource id applied with SRC_IN, so the color replaces the image's
        // pixels while keeping its alpha; the filter stays on the view when the image changes.
        if (tint != 0) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), tint), PorterDuff.Mode.SRC_IN);
        }
        if (resource != 0) {
            imageView.setImageResource(resource);
        }
    }
}
