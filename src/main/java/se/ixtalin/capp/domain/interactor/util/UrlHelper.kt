/*
 * Turns paths that start with "/" into absolute URLs by prefixing the stored item's base URL and
 * the helper's base path, and leaves every other path as it is. It also builds a version label
 * from the app name, a fixed suffix and an optional item name. VersionText draws that label under
 * a divider whenever it is not null.
 */
package se.ixtalin.capp.domain.interactor.util

import android.content.Context

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import kotlinx.coroutines.runBlocking

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.state.isReleaseBuild

import timber.log.Timber

import travel.nltg.common.composable.HorizontalLine

fun sanitizePossibleRelativeUrl(urlItemUtil: UrlItemUtil, path: String): String {
    return if (path.startsWith("/")) {
        // Blocks the caller until the suspending lookup returns, so this function can stay
        // non-suspending.
        val urlItem = runBlocking {
            urlItemUtil.getUrlItem()
        }
        // Plain concatenation with no separators added or removed: baseUrl "B", basePath "P" and
        // path "/x" give "BP/x".
        val newUrl = urlItem.baseUrl + urlItemUtil.basePath + path
        Timber.d("Sanitizing: %s to: %s", path, newUrl)
        newUrl
    } else {
        Timber.d("%s is already sane", path)
        path
    }
}

fun getVersionText(context: Context, item: UrlItem?): String? {
    // Do not show version on release builds!
    if (isReleaseBuild()) {
        // A null label makes VersionText draw nothing at all.
        return null
    }

    val sb = " release 5.2.9 (11760)"
    val name = context.getString(R.string.app_name)
    // With app name "N", no item gives "N" plus the suffix, and an item named "T" gives that text
    // plus " - T".
    return if (item == null) {
        "$name$sb"
    } else {
        "${name}$sb - ${item.name}"
    }
}

@Composable
fun VersionText(versionText: String?) {
    // When the label is null, neither the divider nor the text is emitted.
    versionText?.let {
        HorizontalLine()
        Text(
            text = it,
            style = MaterialTheme.typography.body1
        )
    }
}
