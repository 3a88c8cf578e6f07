/*
 * Placeholder variant that wraps a ready Drawable instance for use while images load.
 */
package se.ixtalin.capp.presentation.model.image

import android.graphics.drawable.Drawable

data class DrawablePlaceholder(val drawable: Drawable) : Placeholder()
