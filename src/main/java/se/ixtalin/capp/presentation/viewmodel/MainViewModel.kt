/*
 * Loads what the main screen shows and exposes it as Compose state that the UI reads: data,
 * preferredStartTab and unsolvableError. When the view model is created, it refreshes the token if
 * the device is online and the user is logged in. It then picks the start tab from cached
 * bookings, queries the main page, and maps the result through toMainScreenData. Failures from the
 * flow or from GraphQL errors end up as text in unsolvableError. Logout and ending impersonation
 * are handed on to appComponent and authManager.
 */
package se.ixtalin.capp.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.messageinbox.ExponeaManager
import se.ixtalin.capp.messageinbox.InboxMessage
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.common.util.offsetDateWithCurrentTimeZoneOffset
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.MainPageBookingsCacheOnlyQuery
import travel.nltg.shared.graphql.MainPageQuery
import travel.nltg.shared.graphql.fragment.TabMenuFragment

class MainViewModel @Inject constructor(
    private val appComponent: AppComponent,
    val networkMonitor: NetworkMonitor,
    val navigation: Navigation,
    val exponeaManager: ExponeaManager
) : ViewModel() {

    private val log by TimberLoggerProperty(null)

    private val graphQL: GraphQLManager = appComponent.graphQL

    val authManager: AuthManager = appComponent.authManager

    /**
     * Stays null until a response arrives that has data and no errors; only the collect block in
     * loadData sets it.
     */
    var data by mutableStateOf<MainScreenData?>(null)
    
    /**
     * Recomputed from cached bookings before each main page query, so it may change after the UI
     * has first read it.
     */
    var preferredStartTab by mutableStateOf(TabScreen.Start)

    /**
     * Holds the last successful response data next to its mapped form in data.
     */
    private var raw: MainPageQuery.Data? = null

    /**
     * A non-null value marks a failure. It holds the exception message, a GraphQL error code,
     * "Unknown error", or a single space when a response has neither errors nor data.
     */
    var unsolvableError by mutableStateOf<String?>(null)

    /**
     * Taken from appComponent.appState rather than created here.
     */
    val messageInboxMessages: MutableStateFlow<List<InboxMessage>> = appComponent.appState.messageInboxMessages

    /**
     * Fetching starts as soon as the view model is constructed, with no call from the UI.
     */
    init {
        loadData()
    }

    fun logout() {
        appComponent.appState.performLogout(PerformFullLogoutUseCase.LogoutParams(true))
    }

    fun loadData() {
        viewModelScope.launch {
            // The refresh runs in the same coroutine, before the cache read and the query.
            if (networkMonitor.isOnline() && authManager.isUserLoggedIn()) {
                authManager.refreshToken()
            }
            // This suspends until the cache flow finishes collecting, so the start tab is chosen
            // before the network query begins.
            parsePreferredStartTabFromCache()
            graphQL.query(MainPageQuery())
                .toFlow()
                .flowOn(Dispatchers.Default)
                .catch { it ->
                    log.e(it)
                    this@MainViewModel.unsolvableError = it.message
                }.collect {
                    if (it.hasErrors()) {
                        log.e("GraphQL error")
                        // With several errors, each one overwrites unsolvableError, so the last
                        // error's code is the one kept; every error is still logged.
                        for (e in it.errors.orEmpty()) {
                            this@MainViewModel.unsolvableError =
                                e.extensions?.get("code")?.toString() ?: "Unknown error"
                            log.e(this@MainViewModel.unsolvableError + " " + e.path?.toString() + " " + e.message)
                        }
                    } else if (it.data != null) {
                        raw = it.data
                        data = it.data?.toMainScreenData()
                    } else {
                        // Blank but not null, so the state still counts as an error.
                        this@MainViewModel.unsolvableError = " "
                    }
                }
        }
    }

    /**
     * Turns cached bookings into pairs of start and end dates shifted to the current time zone. A
     * parse failure or a null from the offset (through !!) ends in catch, which only logs it and
     * leaves preferredStartTab as it was. When there are no data or no bookings, the list is null
     * and is skipped.
     */
    private suspend fun parsePreferredStartTabFromCache() {
        graphQL.queryCache(MainPageBookingsCacheOnlyQuery()).toFlow()
            .map {
                it.data?.bookings?.filterNotNull()?.map { booking ->
                    Pair(
                        DateTime.parse(booking.startDate).toDate().offsetDateWithCurrentTimeZoneOffset()!!,
                        DateTime.parse(booking.endDate).toDate().offsetDateWithCurrentTimeZoneOffset()!!
                    )
                }
            }
            .catch { log.d(it, "Failed to parse preferred start tab from cache") }
            .collect {
                if (it == null) {
                    log.d("Trip list was empty")
                    return@collect
                }
                parsePreferredStartTab(it)
            }
    }
    
    /**
     * Picks MyTrips when any trip starts fewer than 120 days from now and ended fewer than 7 days
     * ago. Example: a trip starting in 61 days and ending in 70 days gives daysBetween values of
     * 61 and -70, so it matches. A trip that ended 12 days ago does not match. Past start dates
     * give negative values, so ongoing trips count too.
     */
    fun parsePreferredStartTab(tripDates: List<Pair<Date, Date>>) {
        val now = DateTime.now()
        
        fun dateIsWithin120DaysFromNow(date: Date): Boolean = Days.daysBetween(now, DateTime(date)).days < switchTabDaysBeforeNextBooking
        
        fun dateIsNotOlderThanOneWeek(date: Date): Boolean = Days.daysBetween(DateTime(date), now).days < switchTabDayAfterNextBooking
        
        // Resetting first means an empty list, or a list with no match, yields Start instead of an
        // earlier result.
        preferredStartTab = TabScreen.Start
        for ((startDate, endDate) in tripDates) {
            if (dateIsWithin120DaysFromNow(startDate) && dateIsNotOlderThanOneWeek(endDate)) {
                preferredStartTab = TabScreen.MyTrips
                break
            }
        }
        
        log.d("Preferred start tab: $preferredStartTab")
    }

    /**
     * The booking manager is reset before impersonation ends; the two calls run in sequence in one
     * coroutine.
     */
    fun onEndImpersonate() {
        viewModelScope.launch {
            appComponent.resetBookingManager()
            authManager.endImpersonate()
        }
    }
}

/**
 * Both limits are counted in whole days by Joda Days.daysBetween.
 */
private const val switchTabDaysBeforeNextBooking = 120
private const val switchTabDayAfterNextBooking = 7

/**
 * Copies the localized tab and error texts into MainScreenStrings. It takes the start tab from
 * menu.tab index 0 and the inspiration tab from index 4; a null entry or fragment gives a null
 * model.
 */
fun MainPageQuery.Data.toMainScreenData(): MainScreenData {
    val strings = MainScreenStrings(
        startTitle = this.localizations.mainPageLocalizationsFragment.tabMenuPromotionsTitle,
        lmsTitle = this.localizations.mainPageLocalizationsFragment.tabMenuLastMinuteTitle,
        inboxTitle = this.localizations.mainPageLocalizationsFragment.tabMenuInboxTitle,
        bookTripTitle = this.localizations.mainPageLocalizationsFragment.tabMenuBookTripTitle,
        inspirationTitle = this.localizations.mainPageLocalizationsFragment.tabMenuInspirationTitle,
        myTripsTitle = this.localizations.mainPageLocalizationsFragment.tabMenuMyTripsTitle,
        offlineMessage = this.localizations.mainPageLocalizationsFragment.offlineMessage,
        errorOfflineHeader= this.localizations.mainPageLocalizationsFragment.errorOfflineHeader,
        errorOfflineText= this.localizations.mainPageLocalizationsFragment.errorOfflineText,
        popUpOkButton= this.localizations.mainPageLocalizationsFragment.popUpOkButton,
        searchDescription= this.localizations.mainPageLocalizationsFragment.searchDescription,
        settingsDescription= this.localizations.mainPageLocalizationsFragment.settingsDescription
    )
    return MainScreenData(
        strings = strings,
        linkScreensData = this.menu.toLinkScreensData(),
        startTabModel = this.menu.tab[0]?.tabMenuFragment?.toTabModel(),
        inspirationTabModel = this.menu.tab[4]?.tabMenuFragment?.toTabModel()
    )
}

/**
 * Only title and identifier are carried over into TabModel.
 */
fun TabMenuFragment.toTabModel(): TabModel {
    return TabModel(
        title = title,
        identifier = identifier
    )
}
