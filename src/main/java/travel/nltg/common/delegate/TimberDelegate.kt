/*
 * Ways to obtain TimberLogger instances in composables and in classes.
 */
package travel.nltg.common.delegate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import timber.log.Timber

/**
 * Each call makes a new static local whose default logger is tagged "Compose".
 */
val composeLogger: (String) -> ProvidableCompositionLocal<Timber.Tree> =
    { staticCompositionLocalOf<Timber.Tree> { TimberLogger("Compose", it) } }

/**
 * Used with "by"; T fixes the owner type the delegate accepts.
 */
inline fun <reified T : Any> logger(tag: String? = null) = TimberLoggerProperty<T>(tag)
