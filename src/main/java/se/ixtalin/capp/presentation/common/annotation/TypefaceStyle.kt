/*
 * Marks Int values as Typeface style flags; dropped after compilation.
 */
package se.ixtalin.capp.presentation.common.annotation

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class TypefaceStyle
