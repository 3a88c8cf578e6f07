/*
 * Runs the add-trip screen: it checks login, loads localized texts through a GraphQL query,
 * validates the booking number the user types and sends it in a link-booking mutation.
 * fetchDataIfNeeded is meant to run each time the screen shows. If the user is logged out, the
 * first call opens login, and a later call that finds them still logged out counts as a cancel and
 * leaves the screen. The Compose state fields feed the UI, and onSubmit does nothing until the
 * texts have loaded. After a successful link, bookings are fetched again, TRIP_ADDED is emitted
 * and navigation returns to My Trips.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.composable.AddTripStrings
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.graphql.AddTripPageQuery
import travel.nltg.shared.graphql.BookingsQuery
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.LinkBookingMutation
import travel.nltg.shared.graphql.fragment.AddTripLocalizationsFragment
import travel.nltg.shared.graphql.type.LinkBookingErrorCode

class AddTripViewModel @Inject constructor(
    private val graphql: GraphQLManager,
    private val navigation: Navigation,
    private val appState: AppState,
) :
    ViewModel() {
    /**
     * The loaded localization fragment; it stays null until AddTripPageQuery returns data.
     */
    private var allStrings: AddTripLocalizationsFragment? = null

    /**
     * Set once login has been opened, so a later logged-out call closes the screen instead of
     * opening login again.
     */
    private var didTryLogin = false

    val log: TimberLogger by TimberLoggerProperty(null)

    var viewStrings by mutableStateOf<AddTripStrings?>(null)
    var error by mutableStateOf<String?>(null)
    var loading by mutableStateOf(false)
    var numberInputValue by mutableStateOf("")
    var numberInputError by mutableStateOf<String?>(null)

    val onNumberValueChange: (String) -> Unit = {
        numberInputValue = it
    }

    fun fetchDataIfNeeded() {
        // Check if logged in
        if (!appState.isUserLoggedIn() && !didTryLogin) {
            log.i("User is not logged in, navigating to login screen")
            didTryLogin = true
            navigation.navigate(FullScreen.Login)
            return
        }

        // If the user cancelled login, navigate back
        if (!appState.isUserLoggedIn() && didTryLogin) {
            log.i("User cancelled logged in, navigating back")
            onFinished()
            return
        }

        // Fetch data
        if (allStrings == null && !loading) {
            log.v("User logged in but no data, fetching data")
            fetchData()
        }
    }

    fun onSubmit() {
        // Validation and every error message read from the loaded texts, so submit is ignored
        // until they exist.
        val strings = allStrings ?: return
        loading = true
        val isValid = validateInputs(strings)

        if (isValid) {
            viewModelScope.launch {
                graphql
                    .mutation(LinkBookingMutation(numberInputValue))
                    .toFlow()
                    .catch {
                        log.e(it, "Error while executing LinkBookingMutation")
                        error = strings.generalFetchBookingError
                        loading = false
                    }
                    .mapNotNull { mapOnLinkBooking(strings, it) }
                    .collect { booking ->
                        // Success
                        log.d("LinkBookingMutation response: ${booking.bookingNumber}")
                        // Get new bookings
                        graphql.query(BookingsQuery(), true)
                            .toFlow()
                            .catch { }
                            .singleOrNull()
                        // The bookings query above only has to finish; its result is dropped and
                        // its errors are swallowed, so a failure there does not block the event or
                        // the navigation.
                        appState.emitEvent(AppEvent.TRIP_ADDED)
                        navigation.backOrNavigate(TabScreen.MyTrips)
                    }
                loading = false
            }
        } else {
            loading = false
        }
    }

    private fun mapOnLinkBooking(
        strings: AddTripLocalizationsFragment,
        response: ApolloResponse<LinkBookingMutation.Data>,
    ): LinkBookingMutation.OnLinkBooking? {
        // Counts as a failure if there are GraphQL errors, no data, or a LinkBookingError code.
        // Returning null lets mapNotNull drop the response, so collect never navigates.
        return if (response.hasErrors() || response.data == null || response.data?.linkBooking?.onLinkBookingError?.errorCode != null) {
            // Error
            log.e("Error while executing LinkBookingMutation: ${response.errors}")
            // Two known codes get their own message; any other code, or none at all, gets the
            // general message.
            error =
                when (response.data?.linkBooking?.onLinkBookingError?.errorCode) {
                    LinkBookingErrorCode.BOOKING_USER_MISMATCH -> allStrings?.bookingUserMismatch
                    LinkBookingErrorCode.COULD_NOT_FIND_BOOKING -> allStrings?.couldNotFindBooking
                    else -> strings.generalFetchBookingError
                }
            null
        } else {
            response.data?.linkBooking?.onLinkBooking
        }
    }

    private fun fetchData() {
        loading = true
        viewModelScope.launch {
            graphql
                .query(AddTripPageQuery())
                .toFlow()
                .catch {
                    // When the query fails, the screen gives up and goes to the My Trips tab.
                    log.e("Error while executing AddTripPageQuery, cancelling %s", it.stackTraceToString())
                    loading = false
                    // Error fetching data, go back
                    navigation.navigate(TabScreen.MyTrips)
                }
                .collect { response ->
                    if (response.hasErrors()) {
                        // Only the first GraphQL error message is shown, and data sent with the
                        // errors is still applied.
                        error = response.errors?.first()?.message
                    }

                    response.data?.let {
                        allStrings = it.localizations.addTripLocalizationsFragment
                        viewStrings = allStrings?.toAddTripStrings()
                    }

                    loading = false
                }
        }
    }

    private fun resetErrors() {
        numberInputError = null
        error = null
    }

    private fun validateInputs(strings: AddTripLocalizationsFragment): Boolean {
        // Clears old messages so only this attempt's errors show.
        resetErrors()
        return when {
            numberInputValue.isEmpty() -> {
                numberInputError = strings.addTripEmptyBookingFieldError
                error = strings.addTripEmptyFieldError
                false
            }
            // The regex comes from the loaded texts, and matches needs the whole input to match.
            // With pattern [0-9]+, "12345" passes but "AB12" only sets the field error and leaves
            // the screen-wide error empty.
            !numberInputValue.matches(Regex(strings.addTripNumberValidationRegex)) -> {
                numberInputError = strings.addTripNumberValidationError
                false
            }
            else -> true
        }
    }

    fun onFinished() {
        // Also used when the user backs out of login, so both paths end on My Trips.
        navigation.backOrNavigate(TabScreen.MyTrips)
    }
}
