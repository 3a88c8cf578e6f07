/*
 * Renders a screen where the user marks airports as selected and confirms with a button, or a
 * loading spinner until the data is ready. The public entry point chooses between the spinner and
 * the page. The page lists one AirportRow per airport above a bottom bar that holds optional text
 * and the button. No selection state is kept here: each row reports its code and the inverted flag
 * through onSelectAirport, and the checkmarks change only when the caller passes in a new list.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.ixtalin.capp.presentation.model.lms.AirportCode
import se.ixtalin.capp.presentation.model.lms.LMSAirport
import travel.nltg.common.composable.CircleCheckbox
import travel.nltg.common.composable.HorizontalLine
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.RoundedButton
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing

private val airport1 = LMSAirport(
    name = "Arlanda",
    code = AirportCode("1"),
    selected = true,
)

private val airport2 = LMSAirport(
    name = "Landvetter",
    code = AirportCode("2"),
    selected = true,
)
private val airport3 = LMSAirport(
    name = "Malmö",
    code = AirportCode("3"),
    selected = false,
)

private val airport4 = LMSAirport(
    name = "Luleå",
    code = AirportCode("4"),
    selected = true,
)

/**
 * Sample list used by the previews, with three of its four entries selected; internal visibility
 * lets other code in the module reuse it.
 */
internal val AirportList = listOf(
    airport1,
    airport2,
    airport3,
    airport4
)

@Composable
fun LastMinuteSalesAirports(
    airportList: List<LMSAirport>?,
    searchText: String?,
    buttonText: String?,
    onSelectAirport: (AirportCode, Boolean) -> Unit,
    onButtonClick: () -> Unit,
) {
    // A null list, or a null or empty button text, shows the spinner. An empty but non-null list
    // still shows the page, just with no rows. After the isNullOrEmpty check, buttonText is
    // smart-cast to String for the page.
    if (airportList == null || buttonText.isNullOrEmpty()) LoadingPageSpinner()
    else ChooseAirportsPage(
        airportList = airportList,
        searchText = searchText,
        buttonText = buttonText,
        onSelectAirport = onSelectAirport,
        onButtonClick = onButtonClick
    )
}

@Composable
private fun ChooseAirportsPage(
    airportList: List<LMSAirport>,
    searchText: String?,
    buttonText: String,
    onSelectAirport: (AirportCode, Boolean) -> Unit,
    onButtonClick: () -> Unit,

) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Weight 1f gives the list all the height the bottom bar does not use. This keeps the bar
        // pinned to the bottom and lets the list scroll.
        LazyColumn(Modifier.weight(1f)) {
            if (airportList.isNotEmpty())
                items(airportList) {
                    AirportRow(it, onSelectAirport)
                }
        }
        HorizontalLine()
        Row(
            modifier = Modifier.padding(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text and the button both take weight 1f, so when search text is present they
            // split the row width equally. With null text the button fills the whole row.
            if (searchText != null) Text(
                searchText, Modifier
                    .weight(1f), style = MaterialTheme.typography.h3
            )
            RoundedButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

@Composable
internal fun AirportRow(
    airport: LMSAirport,
    onSelectAirport: (AirportCode, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .clickable {
                // Sends the inverse of the current flag; the row itself does not change until the
                // caller recomposes with an updated airport.
                onSelectAirport(airport.code, !airport.selected)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping the checkbox reports the same toggle as tapping the row, so either target
        // produces an identical callback.
        CircleCheckbox(
            selected = airport.selected,
            true,
            onClick = {
                onSelectAirport(airport.code, !airport.selected)
            })
        Spacer(Modifier.width(Spacing.medium))
        Text(airport.name)
    }
    // Drawn after the Row, so each list item emits the row followed by its divider.
    HorizontalLine()
}

@Preview
@Composable
private fun NoSelectedPreview() {
    NltgTheme {
        // Copies every sample airport with selected forced to false, to show the state where
        // nothing is ticked.
        LastMinuteSalesAirports(
            airportList = AirportList.map { LMSAirport(name = it.name, code = it.code, selected = false) },
            "Dina valda flygplatser",
            "Spara",
            onSelectAirport = { _: AirportCode, _: Boolean ->
                // No op
            },
            onButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun SelectedPreview() {
    NltgTheme {
        LastMinuteSalesAirports(
            airportList = AirportList,
            "Dina valda flygplatser",
            "Spara",
            onSelectAirport = { _: AirportCode, _: Boolean ->
                // No op
            },
            onButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    NltgTheme {
        // Null button text forces the spinner even though the list is present.
        LastMinuteSalesAirports(
            airportList = AirportList,
            "Dina valda flygplatser",
            null,
            onSelectAirport = { _: AirportCode, _: Boolean ->
                // No op
            },
            onButtonClick = {},
        )
    }
}
