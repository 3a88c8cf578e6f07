package travel.nltg.common.composable.mytrips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.joda.time.DateTime
import travel.nltg.common.api.BookingTravelType
import travel.nltg.common.composable.theme.NltgTheme

/**
 * Every preview except AddTripCard and the MyTrip ones reads this. If nothing has assigned it
 * before they render, access throws UninitializedPropertyAccessException.
 */
lateinit var stringsExample: MyTripsStrings

@Preview
@Composable
private fun NoTripsCardPreview() {
    NltgTheme { NoTripsCard(stringsExample.noTrips) }
}

@Preview
@Composable
private fun NoTripsPreview() {
    NltgTheme { NoTrips(stringsExample.noTrips) }
}

@Preview
@Composable
private fun NotLoggedInPreview() {
    NltgTheme { NotLoggedIn(stringsExample.notLoggedIn, {}) }
}

@Preview
@Composable
private fun MyTripsErrorPreview() {
    NltgTheme { MyTripsError(stringsExample.error, {}) }
}

@Preview
@Composable
private fun AddTripCardPreview() {
    NltgTheme { AddTripCard({}) }
}

@Preview
@Composable
private fun MyTripPreviewNarrow() {
    NltgTheme {
        MyTrip(testData())
    }
}

@Preview
@Composable
private fun MyTripPreview() {
    NltgTheme {
        MyTrip(testData())
    }
}

@Preview
@Composable
private fun MyTripCountDownPreview() {
    NltgTheme {
        MyTrip(testCountDownData())
    }
}

@Preview
@Composable
private fun MyTripPreviewWide() {
    NltgTheme {
        MyTrip(testData())
    }
}

@Preview
@Composable
private fun HistoryTripPreview() {
    NltgTheme { HistoryTrip(stringsExample.history) }
}

// Sample trip used by the previews.
@Composable
private fun testData(): MyTripData {
    val strings = MyTripStrings(
        "Din resa till Playa del Inglés",
        "Sunprime Atlantic View",
        "Capp Test"
    )
    // Each date comes from its own now() call, so all of them move with the render time and change
    // on every preview refresh.
    val label = DateTime.now()
    val start = DateTime.now().plusDays(7)
    val end = DateTime.now().plusDays(1)
    val end2 = DateTime.now().plusDays(6)
    return MyTripData(
        strings,
        "",
        BookingTravelType.CharterPackage,
        number = 1234566790,
        imageUrl2x = "http://placekitten.com/400/300",
        label = label!!,
        start = start!!,
        end = end!!,
        latestArrival = end2!!
    )
}

// Sample trip whose departure lies a little over a day ahead, for the countdown preview.
@Composable
private fun testCountDownData(): MyTripData {
    val strings = MyTripStrings(
        "Din resa till Playa del Inglés",
        "Sunprime Atlantic View",
        "Capp Test"
    )
    val start = DateTime.now().plusDays(6)
    // Seconds are zeroed before the offsets are added. For example, a preview rendered at 10:05:42
    // gets a label of tomorrow at 13:19:00. Milliseconds are kept.
    val label = DateTime.now().withSecondOfMinute(0).plusDays(1).plusHours(3).plusMinutes(14)
    val end = DateTime.now().plusDays(2)
    val end2 = DateTime.now().plusDays(5)
    return MyTripData(
        strings,
        "",
        BookingTravelType.CharterPackage,
        number = 1234566790,
        imageUrl2x = "http://placekitten.com/400/300",
        label = label!!,
        start = start!!,
        end = end!!,
        latestArrival = end2!!
    )
}
