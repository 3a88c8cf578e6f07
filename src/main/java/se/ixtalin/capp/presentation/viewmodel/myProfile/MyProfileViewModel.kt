/*
 * Backs the profile screen by loading the profile page query network-first into a Loading, Data or
 * Error state, keeping the last good data as a fallback when a later load fails. The init block
 * loads once, then watches login state, app events and the newsletter switch in three child
 * coroutines. Login changes pop the screen or reload it for the impersonated account, and
 * PROFILE_UPDATED events trigger a reload. Debounced switch changes are sent as a profile
 * mutation. serverNewsletterValue is shared by the loader, the mutation and the switch collector,
 * so values written by loads or server corrections are not sent back as user changes.
 */
package se.ixtalin.capp.presentation.viewmodel.myProfile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

import se.ixtalin.capp.domain.interactor.logout.PerformFullLogoutUseCase
import se.ixtalin.capp.domain.interactor.util.UrlItem
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.domain.state.AppEvent
import se.ixtalin.capp.domain.state.AppState
import se.ixtalin.capp.presentation.common.helper.network.NetworkMonitor
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen

import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.graphql.GraphQLManager
import travel.nltg.shared.graphql.MyProfilePageQuery
import travel.nltg.shared.graphql.UpdateProfileMutation
import travel.nltg.shared.graphql.type.ImpersonateErrorCode
import travel.nltg.shared.graphql.type.MyAccountUpdate

class MyProfileViewModel @Inject constructor(
    private val graphQL: GraphQLManager,
    networkMonitor: NetworkMonitor,
    private val authManager: AuthManager,
    private val appComponent: AppComponent,
    private val appState: AppState,
    val navigation: Navigation,
    private val urlItemUtil: UrlItemUtil,
) : ViewModel() {

    private val log: TimberLogger by TimberLoggerProperty(null)
    /**
     * Last successfully loaded data, returned by errorStateIfNoData when a reload fails; it is
     * cleared when impersonation starts, so a failed load then yields Error instead of the
     * previous account's data.
     */
    private var lastData: MyProfileData? = null
    /**
     * Null until the first load or mutation response; while it is null, the switch filter lets
     * every value through.
     */
    private var serverNewsletterValue: Boolean? = null

    val isOnline: StateFlow<Boolean> = networkMonitor.onlineState

    var isAdmin by mutableStateOf(false)
    var newsLetterSwitchValue by mutableStateOf(false)
    var newsLetterUpdateError by mutableStateOf(false)
    var state by mutableStateOf<MyProfileState>(MyProfileState.Loading)
        private set
    var selectedUrlItem by mutableStateOf<UrlItem?>(null)
        private set


    init {
        isAdmin = authManager.isAdmin()

        viewModelScope.launch {
            // The child launches below start only after loadData returns, because it is called
            // directly in this coroutine rather than launched.
            selectedUrlItem = urlItemUtil.getUrlItem()
            loadData()

            launch {
                authManager.loggedInState.collect {
                    log.v(it.name)
                    when (it) {
                        LoginState.IMPERSONATION_ENDING -> {
                            log.v("Impersonation ending, going back")
                            navigation.controller().popBackStack()
                        }

                        LoginState.IMPERSONATING -> {
                            log.v("Impersonating, loading new profile")
                            // Order matters: the fallback data is dropped before the state becomes
                            // Loading, so a failing reload cannot show the old account's profile.
                            lastData = null
                            state = MyProfileState.Loading
                            isAdmin = false
                            loadData()
                        }

                        LoginState.LOGGED_OUT,
                        LoginState.ALREADY_LOGGED_OUT -> {
                            log.v("Closing view, no login")
                            navigation.controller().popBackStack()
                        }

                        else -> {
                            // NO-OP
                        }
                    }
                }
            }

            launch {
                appState.appEvents.collect { event ->
                    if (event === AppEvent.PROFILE_UPDATED) {
                        // The newsletter collector emits this same event after each mutation, so
                        // every switch write ends in a full reload.
                        loadData()
                    }
                }
            }

            launch {
                // drop(1) skips the value read when collection starts, and debounce collapses
                // quick taps. For example, with the server at false, tapping to true and back
                // within a second emits only false, which the filter then discards.
                snapshotFlow { newsLetterSwitchValue }
                    .drop(1)
                    .debounce(1000)
                    .distinctUntilChanged()
                    // Values equal to the server's value come from loads, not from the user.
                    .filter { it != serverNewsletterValue }
                    .collect {
                        // The mutation runs inside collect, so a newer switch value waits until
                        // this request finishes.
                        mutateNewsletterSwitch(it)
                        // Emitted once the mutation flow ends, also when its error was caught and
                        // only newsLetterUpdateError was set.
                        appState.emitEvent(AppEvent.PROFILE_UPDATED)
                    }
            }
        }
    }

    /**
     * On failure, the switch keeps the user's value and serverNewsletterValue is unchanged; on a
     * response, the server's wantEmail becomes the stored server value.
     */
    private suspend fun mutateNewsletterSwitch(value: Boolean) {
        log.d("Store newsletter switch: $value")
        // value is a non-null Boolean, so the field is always present in the update.
        val myAccountInput = MyAccountUpdate(wantEmail = Optional.presentIfNotNull(value))
        graphQL.mutation(UpdateProfileMutation(myAccountInput))
            .toFlow()
            .catch {
                log.i(it, "there were errors")
                newsLetterUpdateError = true
            }
            .collect {
                log.i("Newsletter update mutation successful, want email: %s", value.toString())
                it.data?.myAccount?.onMyAccount?.myAccountFragment?.let { fragment ->
                    val responseSwitchValue = fragment.wantEmail
                    serverNewsletterValue = responseSwitchValue
                    if (responseSwitchValue == value) {
                        log.i("... and mutation response value equals expected value")
                        newsLetterUpdateError = false
                    } else {
                        log.i("...but server value does not match expected value")
                        // Snaps the switch back to the server value. The snapshotFlow collector
                        // skips it, as it equals the stored server value.
                        newsLetterSwitchValue = responseSwitchValue
                        newsLetterUpdateError = true
                    }
                } ?: run {
                    log.i("...but server value does not match expected value, is null")
                    newsLetterUpdateError = true
                }
            }
    }

    fun onNewsLetterSwitch() {
        // Only flips the state; the snapshotFlow collector in init decides whether and when to
        // send it.
        newsLetterSwitchValue = !newsLetterSwitchValue
    }

    fun onLogout() {
        viewModelScope.launch {
            // The screen shows Loading while logout runs; leaving the screen follows from the
            // LOGGED_OUT branch of the login-state collector.
            state = MyProfileState.Loading
            appState.performLogout(PerformFullLogoutUseCase.LogoutParams(true))
        }
    }

    fun onImpersonate(email: String) {
        viewModelScope.launch {
            authManager.impersonate(email)
                .catch { t ->
                    if (t is AuthManager.ImpersonateException) {
                        log.e("Impersonation error: %s", t.errorCode?.rawValue)
                        if (t.errorCode === ImpersonateErrorCode.NOT_AN_ADMIN) {
                            isAdmin = false
                        }
                    }
                }
                .collect {
                    log.d("Impersonation success")
                    // The booking manager is reset only on each successful impersonation emission.
                    appComponent.resetBookingManager()
                }
        }
    }

    private suspend fun loadData() {
        log.v("Loading data")
        graphQL.query(MyProfilePageQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .catch {
                log.e(it)
                // If the query fails after earlier data was stored, the old data stays on screen
                // instead of Error.
                state = errorStateIfNoData()
            }
            .mapNotNull { it.data }
            .collect { data ->
                val myProfileData = data.toMyProfileData()
                lastData = myProfileData
                // Stored before the switch is set, so when the debounced switch value reaches the
                // filter it equals the server value and is not sent back.
                serverNewsletterValue = data.myAccount.myAccountFragment.wantEmail
                newsLetterSwitchValue = data.myAccount.myAccountFragment.wantEmail
                state = MyProfileState.Data(myProfileData)
            }
    }

    /**
     * Loads the page again after a failed load.
     */
    fun retry() {
        // Loading is shown at once, before the relaunched query completes.
        state = MyProfileState.Loading
        viewModelScope.launch { loadData() }
    }

    fun onClose() {
        navigation.backOrNavigate(TabScreen.MyTrips)
    }

    private fun errorStateIfNoData(): MyProfileState {
        // Copied into a local so the smart cast holds for the mutable property. For example, with
        // lastData null, the result is Error.
        val lastData = lastData
        return if (lastData != null) {
            log.i("Using old data")
            MyProfileState.Data(lastData)
        } else {
            MyProfileState.Error
        }
    }

    /**
     * Loading and Error are singletons, so callers compare them by identity and read data only
     * from Data.
     */
    open class MyProfileState {
        object Loading : MyProfileState()
        data class Data(val data: MyProfileData) : MyProfileState()
        object Error : MyProfileState()
    }
}
