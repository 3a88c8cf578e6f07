/*
 * Fills a dropdown menu with one item per country, in list order, each showing the country name in
 * theme colours. A click reports the country code for the form row at the fixed index and then
 * closes the menu through the shared expanded state.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import travel.nltg.shared.graphql.fragment.CountryFragment

private class CountryDropdownContent(private val countryList: List<CountryFragment>, private val onValueChange: (Int, String) -> Unit, private val index: Int, private val expanded: MutableState<Boolean>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty list renders a menu with no items.
        for (country in countryList) {
            // The index is captured at construction, so every item reports to the same form row.
            DropdownMenuItem(
                onClick = {
                    onValueChange(index, country.countryCode)
                    expanded.value = false
                },
            ) {
                Text(
                    text = country.name,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
