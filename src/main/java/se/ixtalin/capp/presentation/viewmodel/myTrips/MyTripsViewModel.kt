/*
 * Holds the Compose state for the My Trips screen: trips data, localized strings, a message box,
 * an error list and a refreshing flag. Construction starts a cache-only message box load and three
 * long-lived observers in viewModelScope. Each load goes through prepareStates, which runs either
 * the logged-in trips query, with its source picked from the refresh flag and connectivity, or the
 * logged-out query followed by the legacy refresh service. Responses go to collector objects built
 * around this ViewModel. Failures are added to errors, and cached startup strings are loaded when
 * no strings exist yet.
 */
package se.ixtalin.capp.presentation.viewmodel.myTrips

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.isFromCache
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.CacheMissException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.datetime.Clock
import se.ixtalin.capp.domain.interactor.booking.reload.name
import se.ixtalin.capp.domain.interactor.util.UrlItem
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.platform.service.RefreshTripService
import travel.nltg.common.api.ApiConfig
import travel.nltg.common.composable.mytrips.MyTripsData
import travel.nltg.common.composable.mytrips.MyTripsStrings
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.feature.promotion.MessageBoxItem
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.MessageBoxQuery
import travel.nltg.shared.graphql.MyTripsLoggedInQuery
import travel.nltg.shared.graphql.MyTripsLoggedOutQuery
import travel.nltg.shared.graphql.StartUpLoggedOutQuery
import travel.nltg.shared.graphql.fragment.WebsiteFragment

class MyTripsViewModel @Inject constructor(
    internal val appState: AppState,
    networkMonitor: NetworkMonitor,
    internal val graphQL: GraphQLManager,
    internal val authManager: AuthManager,
    private val apiConfig: ApiConfig,
    private val appComponent: AppComponent,
    val navigation: Navigation,
    internal val urlItemUtil: UrlItemUtil
) : ViewModel() {
    var booktripHref: String? = null
    var privacyPolicyHref: String? = null
    val log: TimberLogger by TimberLoggerProperty(null)
    /**
     * Only the current value is read, in prepareLoggedinState, to choose between a
     * cache-and-network query and a cache-only one.
     */
    var isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    /**
     * Set from appState at construction and read again at the start of every prepareStates, so a
     * login change takes effect on the next load.
     */
    var isLoggedIn: Boolean by mutableStateOf(appState.isUserLoggedIn())
    var strings: MyTripsStrings? by mutableStateOf(null)
    var state: MyTripsData? by mutableStateOf(null)
    var message: MessageBoxItem? by mutableStateOf(null)
    var errors: List<String> by mutableStateOf(listOf())
    var refreshing: Boolean by mutableStateOf(false)
    /**
     * Fallback text used when neither localized strings nor an exception message are available.
     */
    internal var generalError: String = "Error :("
    var selectedUrlItem: UrlItem? by mutableStateOf(null)
        internal set

    init {
        prepareMessageBox()

        // The three observers run as child coroutines of viewModelScope and are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            launch { UrlItemAndErrorCollector(this@MyTripsViewModel)() }
            launch { LoginStateObserver(this@MyTripsViewModel)() }
            launch { AppEventObserver(this@MyTripsViewModel)() }
        }
    }

    fun reload() {
        log.i("Reloading")
        // Clearing state matters on the logged-out path: state is then null when checked, so the
        // legacy refresh service is started even without refresh.
        state = null
        errors = emptyList()
        prepareStates()
    }

    fun refresh() {
        log.i("Refreshing")
        // Unlike reload, this keeps the current state and errors visible while new data loads.
        prepareStates(refresh = true)
    }

    /**
     * Returns the launched Job. It sets refreshing to true before either path runs; the catch
     * blocks here append an error without clearing refreshing.
     */
    internal fun prepareStates(refresh: Boolean = false) = viewModelScope.launch {
        refreshing = true
        isLoggedIn = appState.isUserLoggedIn()
        try {
            run {
                if (isLoggedIn) {
                    prepareLoggedinState(refresh)
                } else {
                    prepareLoggedoutState()

                    // This check runs after the logged-out flow has completed, so state reflects
                    // whatever its collector produced.
                    if (refresh || state == null) {
                        startLegacyRefreshService()
                    }
                }
            }
        } catch (se: SocketTimeoutException) {
            errors = errors + (strings?.errorRequestTimeout ?: generalError)
        } catch (ae: ApolloException) {
            // Apollo may carry a timeout as a suppressed exception. If any suppressed
            // SocketTimeoutException is found, the localized timeout message is shown instead of
            // the exception's name and message.
            val timeoutException = ae.suppressed?.filterIsInstance<SocketTimeoutException>()
            if(timeoutException?.isNotEmpty() == true) {
                errors = errors + (strings?.errorRequestTimeout ?: generalError)
            } else {
                errors =
                    errors + listOfNotNull(
                        ae.name(),
                        ae.localizedMessage,
                    )
            }
        }
    }

    internal suspend fun prepareLoggedoutState() {
        graphQL.query(MyTripsLoggedOutQuery())
            .toFlow()
            .flowOn(Dispatchers.Default)
            .catch { ex: Throwable? ->
                errors = errors + (ex?.localizedMessage ?: generalError)
                refreshing = false
                // Loads strings from the cache so the screen has text to show after the query
                // failed.
                updateStringsFromStartupLoggedOutQueryCache()
            }
            .collect(LoggedoutResponseCollector(this))
    }

    internal suspend fun prepareLoggedinState(refresh: Boolean) {
        log.d("Preparing login state, refresh: $refresh")
        (when {
            refresh ->
                graphQL.query(MyTripsLoggedInQuery(), true)
            isOnline.value ->
                graphQL.queryCacheAndNetwork(MyTripsLoggedInQuery())
            else ->
                graphQL.queryCache(MyTripsLoggedInQuery())
        })
            .toFlow()
            .catch { cause: Throwable ->
                handleException(cause)
                updateStringsFromStartupLoggedOutQueryCache()
            }
            .flowOn(Dispatchers.Default)
            .collect(LoggedinResponseCollector(this, refresh))
    }

    internal suspend fun handleException(it: Throwable) {
        when (it) {
            is ApolloCompositeException, is CacheMissException -> {
                log.w(it)
                withContext(Dispatchers.Main) {
                    if (it is ApolloCompositeException) {
                        // A composite error replaces the list rather than appending to it. It
                        // gathers the name and message of every suppressed exception plus the
                        // cause, so two suppressed exceptions and a cause give up to six entries.
                        // If the cause is null, the return leaves errors unchanged.
                        errors = (it.suppressedExceptions + (it.cause
                            ?: return@withContext)).flatMap { exception ->
                            listOfNotNull(
                                exception.name(),
                                exception.localizedMessage
                            )
                        }
                        log.w("Errors: $errors")

                    } else if (it is CacheMissException) {
                        errors = errors + listOfNotNull(
                            it.name(),
                            it.localizedMessage
                        )
                    }
                }
                // This runs after withContext returns, on the caller's dispatcher.
                refreshing = false
            }
            else -> {
                log.w(it)
                withContext(Dispatchers.Main) {
                    errors = errors + (it.localizedMessage ?: generalError)
                    refreshing = false
                }
            }
        }
    }

    internal suspend fun updateStringsFromStartupLoggedOutQueryCache() {
        // Only fills strings when they have not been loaded yet; existing strings are never
        // overwritten here.
        if (strings == null)
            graphQL.queryCache(StartUpLoggedOutQuery())
                .toFlow()
                .collect { response ->
                    if (!response.hasErrors()) {
                        val myTripsStrings = response.dataAssertNoErrors
                        // The two WebsiteFragment arguments are built inline instead of being read
                        // from the cached response.
                        strings = myTripsStrings.localizations.allLocalizationsFragment.myTripsLocalizationsFragment.toMyTripsStrings(
                            WebsiteFragment("", ""),
                            WebsiteFragment("", "")
                        )
                    }
                }
    }

    internal fun startLegacyRefreshService() {
        refreshing = true
        log.d("Starting legacy refresh service")
        // Builds one BookingData per trip across current and history trips, using the booking URL
        // from apiConfig and the reservation number as text. A null state yields an empty list.
        val bookingDataList =
            state
                ?.let {
                    it.currentTrips + it.historyTrips
                }?.map {
                    RefreshTripService.BookingData(
                        apiConfig.getBookingUrl(it.bookingId, it.bookingType.toUrlParameter()),
                        it.reservationNumber.toString()
                    )
                } ?: listOf()

        // The list is handed over as a new ArrayList together with the application from
        // appComponent.
        RefreshTripService.reloadTrips(appComponent.app, ArrayList(bookingDataList), true)
    }

    private fun prepareMessageBox() {
        // The message box is read from the cache only. The empty catch drops failures, so message
        // stays as it was.
        viewModelScope.launch {
            graphQL.queryCache(MessageBoxQuery())
                .toFlow()
                .catch {
                }
                .collect(MessageBoxResponseCollector(this@MyTripsViewModel))
        }
    }
}
