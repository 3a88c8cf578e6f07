/*
 * Converts fetched GraphQL fragments into the models the trips composables consume.
 * toMyTripsStrings copies localization fields onto MyTripsStrings and turns two website fragments
 * into links. toMyTripData builds one MyTripData from a booking fragment, a travel type chosen by
 * the caller and an optional passenger. The two functions share no state, so they can be called in
 * any order and any number of times.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import org.joda.time.DateTime
import travel.nltg.common.api.BookingTravelType
import travel.nltg.common.composable.mytrips.LinkObject
import travel.nltg.common.composable.mytrips.MyTripData
import travel.nltg.common.composable.mytrips.MyTripStrings
import travel.nltg.common.composable.mytrips.MyTripsStrings
import travel.nltg.shared.graphql.fragment.BookingDisplayFragment
import travel.nltg.shared.graphql.fragment.BookingFragment
import travel.nltg.shared.graphql.fragment.ImageFragment
import travel.nltg.shared.graphql.fragment.MyTripsLocalizationsFragment
import travel.nltg.shared.graphql.fragment.PassengerFragment
import travel.nltg.shared.graphql.fragment.WebsiteFragment

/**
 * Maps fetched localizations onto the trips screen strings. Several target names differ from their
 * source keys: tripsHistoryLabel comes from myTripsHistoryHeader and giveFeedback from a member
 * profile key. Each link object takes the href and title of its website fragment.
 */
fun MyTripsLocalizationsFragment.toMyTripsStrings(
    privacyFragment: WebsiteFragment,
    customerSeviceFragment: WebsiteFragment,
) = MyTripsStrings(
    addTripLabel = addTripLabel,
    tripsHistoryLabel = myTripsHistoryHeader,
    createAccountLabel = createAccountLabel,
    bookingNumberHeader = bookingNumberHeader,
    countDownDaysAgo = countDownDaysAgo,
    countDownDaysLeft = countDownDaysLeft,
    countDownDaysToTakeOff = countDownDaysToTakeOff,
    countDownHaveANiceHoliday = countDownHaveANiceHoliday,
    countDownHaveANiceTripHome = countDownHaveANiceTripHome,
    countDownToday = countDownToday,
    countDownTomorrow = countDownTomorrow,
    countDownWelcome = countDownWelcome,
    countDownTimerDays = countDownTimerDays,
    countDownTimerHours = countDownTimerHours,
    countDownTimerMinutes = countDownTimerMinutes,
    pageTitle = pageTitle,
    myTripsUpcomingEmptyTitle = myTripsUpcomingEmptyTitle,
    myTripsNotLoggedInUspTitle = myTripsNotLoggedInUspTitle,
    myTripsNotLoggedInUspOne = myTripsNotLoggedInUspOne,
    myTripsNotLoggedInUspTwo = myTripsNotLoggedInUspTwo,
    myTripsNotLoggedInUspThree = myTripsNotLoggedInUspThree,
    myTripsPrivacyPolicyPlaceholder = myTripsPrivacyPolicyPlaceholder,
    myTripsPrivacyPolicyLinkText = myTripsPrivacyPolicyLinkText,
    myTripsNotLoggedInButton = myTripsNotLoggedInButton,
    myTripsNotLoggedInButtonAddBooking = myTripsNotLoggedInButtonAddBooking,
    myTripsUpcomingEmptyButton = myTripsUpcomingEmptyButton,
    myTripsPastTripsInfoMessage = myTripsPastTripsInfoMessage,
    generalContactTitle = feedbackGeneralContactTitle,
    giveFeedback = memberProfileFieldActionTitleAppFeedback,
    errorRequestTimeout = errorRequestTimeout,
    errorUnhandledErrorBooking = errorUnhandledErrorBooking,
    errorTripDescription = errorTripDescription,
    errorTripGeneralRetry = errorTripGeneralRetry,
    privacyPolicy = LinkObject(privacyFragment.href, privacyFragment.title),
    customerService = LinkObject(customerSeviceFragment.href, customerSeviceFragment.title),
)

/**
 * Header and destination take the display booking's title and subtitle, and become empty strings
 * when any step of that nullable chain is null. The passenger name joins first and last name with
 * one space, so firstName "A" and lastName "B" give "A B", and it is empty when passenger is null.
 * Arguments are evaluated in order, so the early return at imageUrl happens before any date is
 * converted. Each date is passed straight to the Joda DateTime constructor. homeFlightDate uses
 * departureDate when it is present and otherwise falls back to endDate, so in that case it equals
 * endDate.
 */
fun BookingFragment.toMyTripData(
    travelType: BookingTravelType,
    passenger: PassengerFragment?,
): MyTripData? = MyTripData(
    strings = MyTripStrings(
        header = this.display?.bookingDisplayFragment?.booking?.title.orEmpty(),
        destination = this.display?.bookingDisplayFragment?.booking?.subtitle.orEmpty(),
        passenger = passenger?.let { "${it.firstName} ${it.lastName}" }.orEmpty(),
    ),
    bookingId = id.value,
    reservationNumber = reservationNumber,
    bookingType = travelType,
    // A booking without a display image yields no trip
    imageUrl = this.display?.bookingDisplayFragment?.booking?.displayImage?.imageFragment?.href
        ?: return null,
    startDate = DateTime(startDate),
    endDate = DateTime(endDate),
    arrivalDate = DateTime(arrivalDate),
    homeFlightDate = departureDate?.let { DateTime(it) } ?: DateTime(endDate),
)
