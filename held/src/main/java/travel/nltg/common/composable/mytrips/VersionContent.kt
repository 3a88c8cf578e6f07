/*
 * A lazy-list item body that shows a given version string as body1 text. The string is displayed
 * exactly as passed in.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

private class VersionContent(
    private val versionText: String
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Text(text = versionText, style = MaterialTheme.typography.body1)
    }
}
