/*
 * Keeps one shared navigation controller for the app and declares the navigation graph that maps
 * each tab and full-screen destination to its page. The Navigation singleton receives its
 * controller through initiateNavigation. That call also turns each back-stack change into an
 * analytics event by looking up the route with navigationTargetFromName. Its other methods act on
 * that stored controller, so initiateNavigation must run first. MainNavHost builds the graph from
 * the TabScreen and FullScreen entries, using each entry's name as its route, and owns one popup
 * slot that pages fill through the callbacks it passes them.
 */
package se.ixtalin.capp.presentation.composable.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import javax.inject.Inject
import javax.inject.Singleton
import se.ixtalin.capp.R
import se.ixtalin.capp.analytics.AnalyticsManager
import se.ixtalin.capp.presentation.composable.AddTripPage
import se.ixtalin.capp.presentation.composable.ClimateGuidePage
import se.ixtalin.capp.presentation.composable.CreateMemberPage
import se.ixtalin.capp.presentation.composable.EditProfilePage
import se.ixtalin.capp.presentation.composable.InboxMessagePage
import se.ixtalin.capp.presentation.composable.InboxPage
import se.ixtalin.capp.presentation.composable.LastMinuteSales
import se.ixtalin.capp.presentation.composable.LinkScreensPage
import se.ixtalin.capp.presentation.composable.LoginPage
import se.ixtalin.capp.presentation.composable.MyProfilePage
import se.ixtalin.capp.presentation.composable.MyTripsPage
import se.ixtalin.capp.presentation.composable.PopUpAlert
import se.ixtalin.capp.presentation.composable.PopUpAlertData
import se.ixtalin.capp.presentation.composable.ResetPasswordPage
import se.ixtalin.capp.presentation.composable.StartPage
import se.ixtalin.capp.presentation.composable.TrackingConsentPage
import se.ixtalin.capp.presentation.viewmodel.LinkScreensData
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.delegate.TimberLogger
import travel.nltg.common.delegate.TimberLoggerProperty

/**
 * One injected instance is shared, so the controller stored by initiateNavigation is the one that
 * navigate, back and controller act on for every caller.
 */
@Singleton
class Navigation @Inject constructor(
    private val analytics: AnalyticsManager,
) {
    private val log: TimberLogger by TimberLoggerProperty(null)

    /**
     * Assigned only in initiateNavigation, and a later call replaces it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNavHostController: NavHostController
    val navigationBundle = Bundle()

    /**
     * Stores the controller and then collects its back-stack flow, so this suspends for as long as
     * the calling coroutine stays active. Each emitted entry whose route names a known screen
     * sends that screen's analytics tag; null or unknown routes send nothing.
     */
    suspend fun initiateNavigation(navHostController: NavHostController) {
        log.v("Setting new Nav Host Controller")
        currentNavHostController = navHostController
        // Track every destination change as an analytics event
        navHostController.currentBackStackEntryFlow.collect {
            it.destination.route?.let { route ->
                navigationTargetFromName(route)?.let { navigationTarget ->
                    analytics.trackEvent(navigationTarget.analyticsTag.tag, null)
                }
            }
        }
    }

    fun controller(): NavController = currentNavHostController

    /**
     * True when an entry sits below the current one, so popping still leaves a screen to show.
     */
    fun hasBack(): Boolean = currentNavHostController.previousBackStackEntry != null
    fun back() {
        currentNavHostController.popBackStack()
    }
    /**
     * Pops when a screen is behind, otherwise pushes the target's route; e.g. with only the start
     * destination on the stack, hasBack is false and `to` is opened instead.
     */
    fun backOrNavigate(to: NavigationTarget) =
        if (hasBack()) back() else currentNavHostController.navigate(to.name)

    /**
     * The target's name must match a route registered in MainNavHost, otherwise the navigation
     * library throws.
     */
    fun navigate(to: NavigationTarget) {
        log.d("navigate: to.name = ${to.name}")
        currentNavHostController.navigate(to.name)
    }
}

/**
 * A destination whose required view model is null renders nothing, since the view models are
 * nullable.
 */
@Composable
internal fun MainNavHost(
    navHost: NavHostController,
    lmsViewModel: LMSViewModel?,
    inboxViewModel: InboxViewModel?,
    myTripsViewModel: MyTripsViewModel?,
    startPageViewModel: StartPageViewModel?,
    consentViewModel: ConsentViewModel?,
    linkScreensData: LinkScreensData,
    isOnline: Boolean,
    startDestination: NavigationTarget,
    modifier: Modifier = Modifier,
    strings: MainScreenStrings,
) {
    val context = LocalContext.current
    // Holds the alert currently shown, with null meaning no popup; remembered so it survives
    // recomposition.
    val popUp = remember { mutableStateOf<PopUpAlertData?>(null) }
    // Remembered once so pages get the same lambda on every recomposition; passing null dismisses
    // the alert.
    val showPopUp: (PopUpAlertData?) -> Unit = remember { { data: PopUpAlertData? -> popUp.value = data } }

    // Renders the alert whenever one is set, and it stays until a callback sets the state back to
    // null.
    popUp.value?.let { data ->
        PopUpAlert(data)
    }

    // Builds an alert from the offline header, text and OK label; the callback after the null
    // argument clears the popup, and the last callback does nothing.
    val showOfflineMessage: () -> Unit = remember {
        {
            showPopUp(
                PopUpAlertData(
                    strings.errorOfflineHeader,
                    strings.errorOfflineText,
                    strings.popUpOkButton,
                    null,
                    { showPopUp(null) },
                    {}
                )
            )
        }
    }

    // Takes the action to run on confirm; its texts come from bundled string resources, not from
    // the strings argument.
    val showPopUpGeneralError: (() -> Unit) -> Unit = remember {
        { navigationAction: () -> Unit ->
            showPopUp(
                PopUpAlertData(
                    context.getString(R.string.tc_bundled_localized_general_error_header),
                    context.getString(R.string.tc_bundled_localized_general_error),
                    context.getString(R.string.tc_bundled_localized_general_ok),
                    null,
                    {
                        // The caller's action runs first, then the popup state is cleared.
                        navigationAction()
                        showPopUp(null)
                    },
                    {}
                )
            )
        }
    }

    // The start destination is given by name, so it must be one of the TabScreen or FullScreen
    // entries registered below.
    NavHost(
        navController = navHost,
        startDestination = startDestination.name,
        modifier = modifier,
    ) {
        // Registers one route per TabScreen entry, named after the entry; the when below picks
        // that entry's page, and entries without a case get an empty destination.
        TabScreen.entries.forEach { screen ->
            composable(route = screen.name) {
                when (screen) {
                    TabScreen.Start -> {
                        // Only StartPage is wrapped in NltgTheme here.
                        startPageViewModel?.let {
                            NltgTheme {
                                StartPage(startPageViewModel, showOfflineMessage)
                            }
                        }
                    }

                    TabScreen.LMS -> {
                        lmsViewModel?.let {
                            LastMinuteSales(lmsViewModel, showOfflineMessage)
                        }
                    }

                    TabScreen.Inbox -> {
                        inboxViewModel?.let {
                            InboxPage(
                                showOfflineMessage,
                                showPopUpGeneralError,
                                inboxViewModel
                            )
                        }
                    }

                    TabScreen.MyTrips -> {
                        // Shown only when both the trips and consent view models are present.
                        myTripsViewModel?.let { tripsModel ->
                            consentViewModel?.let { consentModel ->
                                MyTripsPage(tripsModel, consentModel, showOfflineMessage)
                            }
                        }
                    }

                    // Link pages navigate through navHost directly with the route string they
                    // supply.
                    TabScreen.Inspiration -> {
                        LinkScreensPage(
                            data = linkScreensData.inspiration,
                            isOnline = isOnline,
                            showOfflineMessage = showOfflineMessage,
                            navigateTo = { navHost.navigate(it) })
                    }

                    TabScreen.BookTrip -> {
                        LinkScreensPage(
                            data = linkScreensData.bookTrip,
                            isOnline = isOnline,
                            showOfflineMessage = showOfflineMessage,
                            navigateTo = { navHost.navigate(it) })
                    }

                    else -> {}
                }
            }
        }

        // Full-screen routes join the same graph after the tabs and are also named after their
        // entries.
        FullScreen.entries.forEach { screen ->
            composable(route = screen.name) {
                when (screen) {
                    FullScreen.Login -> {
                        LoginPage(showOfflineMessage)
                    }

                    FullScreen.AddTrip -> {
                        AddTripPage()
                    }

                    FullScreen.MyProfile -> {
                        MyProfilePage(
                            showOfflineMessage = showOfflineMessage,
                            showPopUpGeneralError = showPopUpGeneralError,
                            showPopUpAlert = showPopUp
                        )
                    }

                    FullScreen.EditProfile -> {
                        EditProfilePage(showPopUpGeneralError)
                    }

                    FullScreen.ResetPassword -> {
                        ResetPasswordPage()
                    }

                    FullScreen.CreateMember -> {
                        CreateMemberPage(
                            showOfflineMessage = showOfflineMessage,
                            showPopUpGeneralError = showPopUpGeneralError,
                        )
                    }

                    // Gets the same inbox view model as the Inbox tab and shows nothing without
                    // it.
                    FullScreen.MessageView -> inboxViewModel?.let {
                        InboxMessagePage(inboxViewModel)
                    }

                    FullScreen.ClimateGuide -> {
                        ClimateGuidePage(showOfflineMessage, showPopUpGeneralError)
                    }

                    FullScreen.TrackingConsent -> {
                        TrackingConsentPage()
                    }

                    else -> {}
                }
            }
        }
    }

}
