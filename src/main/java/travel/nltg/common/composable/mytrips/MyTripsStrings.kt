/*
 * Holds the localized labels for the My Trips screens and builds the privacy-policy sentence.
 * privacyPolicy(href) swaps the placeholder token for the link text, then styles that span as a
 * link and tags it with the URL.
 */
package travel.nltg.common.composable.mytrips

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import travel.nltg.common.composable.theme.NltgColors

/**
 * All fields are plain strings except the two LinkObject values at the end.
 */
data class MyTripsStrings(
    val addTripLabel: String,
    val tripsHistoryLabel: String,
    val createAccountLabel: String,
    val bookingNumberHeader: String,
    val countDownDaysAgo: String,
    val countDownDaysLeft: String,
    val countDownDaysToTakeOff: String,
    val countDownHaveANiceHoliday: String,
    val countDownHaveANiceTripHome: String,
    val countDownToday: String,
    val countDownTomorrow: String,
    val countDownWelcome: String,
    val countDownTimerDays: String,
    val countDownTimerHours: String,
    val countDownTimerMinutes: String,
    val pageTitle: String,
    val myTripsUpcomingEmptyTitle: String,
    val myTripsNotLoggedInUspTitle: String,
    val myTripsNotLoggedInUspOne: String,
    val myTripsNotLoggedInUspTwo: String,
    val myTripsNotLoggedInUspThree: String,
    val myTripsPrivacyPolicyPlaceholder: String,
    val myTripsPrivacyPolicyLinkText: String,
    val myTripsNotLoggedInButton: String,
    val myTripsNotLoggedInButtonAddBooking: String,
    val myTripsUpcomingEmptyButton: String,
    val myTripsPastTripsInfoMessage: String,
    val generalContactTitle: String,
    val giveFeedback: String,

    val errorRequestTimeout: String,
    val errorUnhandledErrorBooking: String,
    val errorTripDescription: String,
    val errorTripGeneralRetry: String,


    val privacyPolicy: LinkObject,
    val customerService: LinkObject
) {
    fun privacyPolicy(href: String): AnnotatedString = buildAnnotatedString {
        // The index is taken before replacing, and stays valid because the text before the token
        // does not change. For example, "Read {{privacy-policy}} now" with link text "our policy"
        // gives 5.
        val startIdx = myTripsPrivacyPolicyPlaceholder.indexOf("{{privacy-policy}}")
        // This continues the example: 5 + 10 = 15, so the span is "our policy" in "Read our policy
        // now".
        val endIdx = startIdx + myTripsPrivacyPolicyLinkText.length
        append(myTripsPrivacyPolicyPlaceholder.replace("{{privacy-policy}}", myTripsPrivacyPolicyLinkText))
        addStyle(
            SpanStyle(
                color = NltgColors.link,
                textDecoration = TextDecoration.Underline
            ), startIdx, endIdx
        )
        // Callers can read href back from this range by the "URL" tag.
        addStringAnnotation("URL", href, startIdx, endIdx)
    }
}
