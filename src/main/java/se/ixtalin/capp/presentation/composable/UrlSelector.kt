/*
 * Draws a vertical radio-button list of UrlItem entries and reports the tapped entry through
 * onUrlSelected, with a preview that renders it inside NltgTheme. The list holds no selection
 * state of its own, so the caller must pass a new selectedItem before the marked row changes.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.ixtalin.capp.domain.interactor.util.UrlItem

import travel.nltg.common.composable.theme.NltgTheme

/**
 * A row counts as selected when it equals selectedItem, so several equal items would all show as
 * selected, and an empty list draws an empty column.
 */
@Composable
fun UrlSelector(
    selectedItem: UrlItem,
    items: List<UrlItem>,
    onUrlSelected: (item: UrlItem) -> Unit
) {
    fun onItemSelected(item: UrlItem) {
        onUrlSelected(item)
    }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .selectable(
                        selected = (selectedItem == item),
                        onClick = { onItemSelected(item) },
                        role = Role.RadioButton
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                RadioButton(
                    selected = (selectedItem == item),
                    onClick = null
                )
                Text(
                    text = item.name,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewUrlSelector() {
    // The range 0..5 builds six items, so index 2 in the preview selects "item 2", the third row.
    val urlItems = (0..5).map { i -> UrlItem("item $i", "baseUrl$i", "environment$i", "apiRoot$i", "graphqlRoot$i") }

    NltgTheme {
        // The empty callback means taps in the preview never move the selection.
        UrlSelector(selectedItem =  urlItems[2], items = urlItems) {}
    }
}
