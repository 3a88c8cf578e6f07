package se.ixtalin.capp.domain.common.helpers

import android.content.Context
import android.content.Intent

/**
 * Checks whether both the context and the intent are present.
 *
 * @param context The context to check.
 * @param intent The intent to check.
 * @return `true` if neither is null, `false` otherwise.
 */
fun isIntentSafe(context: Context?, intent: Intent?): Boolean {
    // False when either is null; no other property of either is checked.
    return (context != null && intent != null)
}
