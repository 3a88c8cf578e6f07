/*
 * Builds the app's top-level Compose screen. MainApp collects network, login and inbox state from
 * MainViewModel. It then shows a spinner, a tappable error page that retries loading, or passes
 * the loaded data to MainAppLoaded. MainAppLoaded wraps a Scaffold whose top and bottom bars
 * follow the current navigation route, and its body hosts MainNavHost with the per-screen view
 * models. One NavHostController is shared by the bars, the menu actions and the nav host, so tab
 * taps and route changes stay in step. The sample data at the end feeds previews that render the
 * loaded screen and the tab bar without any view model.
 */
package se.ixtalin.capp.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import se.ixtalin.capp.R
import se.ixtalin.capp.domain.interactor.util.UrlItem
import se.ixtalin.capp.domain.interactor.util.UrlItemUtil
import se.ixtalin.capp.presentation.composable.navigation.MainNavHost
import se.ixtalin.capp.presentation.composable.navigation.NavigationTarget
import se.ixtalin.capp.presentation.composable.navigation.TabBar
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import se.ixtalin.capp.presentation.composable.navigation.getScreenFromDeepLink
import se.ixtalin.capp.presentation.composable.navigation.navigationTargetFromName
import se.ixtalin.capp.presentation.viewmodel.LinkItem
import se.ixtalin.capp.presentation.viewmodel.LinkListData
import se.ixtalin.capp.presentation.viewmodel.LinkScreensData
import se.ixtalin.capp.presentation.viewmodel.MainScreenData
import se.ixtalin.capp.presentation.viewmodel.MainScreenStrings
import se.ixtalin.capp.presentation.viewmodel.MainViewModel
import se.ixtalin.capp.presentation.viewmodel.TabModel
import se.ixtalin.capp.presentation.viewmodel.consent.ConsentViewModel
import se.ixtalin.capp.presentation.viewmodel.inbox.InboxViewModel
import se.ixtalin.capp.presentation.viewmodel.lms.LMSViewModel
import se.ixtalin.capp.presentation.viewmodel.myTrips.MyTripsViewModel
import se.ixtalin.capp.presentation.viewmodel.start.StartPageViewModel
import travel.nltg.common.composable.LoadingPageSpinner
import travel.nltg.common.composable.theme.NltgColors
import travel.nltg.common.composable.theme.NltgTheme
import travel.nltg.common.composable.theme.Spacing
import travel.nltg.common.composable.theme.TextSize
import travel.nltg.shared.auth.isLoggedIn

/**
 * Picks one of three states from viewModel.data and viewModel.unsolvableError. With no data and no
 * error it shows the spinner. With no data and an error it shows the error page. With any data it
 * renders MainAppLoaded.
 */
@Composable
fun MainApp(
    viewModel: MainViewModel,
    lmsViewModel: LMSViewModel,
    inboxViewModel: InboxViewModel,
    myTripsViewModel: MyTripsViewModel,
    startPageViewModel: StartPageViewModel,
    consentViewModel: ConsentViewModel,
    deepLinkNavigationName: String?,
    urlItemUtil: UrlItemUtil,
) {
    // The controller is remembered across recompositions, so the back stack survives them; it is
    // also the key of the effect below.
    val navController = rememberNavController()
    val data = viewModel.data
    val isOnline by viewModel.networkMonitor.onlineState.collectAsState()
    val isLoggedIn by viewModel.authManager.loggedInState.collectAsState()
    val messages by viewModel.messageInboxMessages.collectAsState()

    // Keyed on navController, so the view model gets the controller once, and again only if a
    // different controller instance appears. It sits before the data check, so it runs whether or
    // not data has loaded.
    LaunchedEffect(navController) {
        viewModel.navigation.initiateNavigation(navController)
    }

    if (data == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val unsolvableError = viewModel.unsolvableError
            if (unsolvableError != null) {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // The error is cleared before reloading, so while data stays null the next
                        // composition shows the spinner instead of the old message.
                        viewModel.unsolvableError = null
                        viewModel.loadData()
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        painter = painterResource(R.drawable.tc_ic_weather_thunderstorm),
                        contentDescription = null,
                        tint = NltgColors.primary,
                        modifier = Modifier
                            .size(160.dp)
                            .padding(bottom = Spacing.medium)
                    )
                    Text(
                        text = unsolvableError,
                        color = NltgColors.primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h1
                    )
                }
            } else {
                LoadingPageSpinner()
            }
        }
    } else {
        // Only unread messages are counted for the badge. For example, five messages with two
        // marked read pass 3 as unreadMessages. isLoggedIn() turns the collected login state into
        // the Boolean this function needs.
        MainAppLoaded(
            data,
            navController,
            isOnline,
            isLoggedIn.isLoggedIn(),
            viewModel,
            lmsViewModel,
            inboxViewModel,
            myTripsViewModel,
            startPageViewModel,
            consentViewModel,
            deepLinkNavigationName,
            urlItemUtil,
            viewModel::onEndImpersonate,
            messages.filterNot { it.isRead }.size
        )
    }
}

/**
 * Every view model is nullable with a default, so previews can call this with just data, a
 * controller and flags. With a null viewModel there is no impersonation bar and the start tab is
 * TabScreen.Start.
 */
@Composable
internal fun MainAppLoaded(
    data: MainScreenData,
    navController: NavHostController,
    isOnline: Boolean,
    isLoggedIn: Boolean,
    viewModel: MainViewModel? = null,
    lmsViewModel: LMSViewModel? = null,
    inboxViewModel: InboxViewModel? = null,
    myTripsViewModel: MyTripsViewModel? = null,
    startPageViewModel: StartPageViewModel? = null,
    consentViewModel: ConsentViewModel? = null,
    deepLink: String? = null,
    urlItemUtil: UrlItemUtil?,
    onEndImpersonate: () -> Unit = {},
    unreadMessages: Int,
) {
    val impersonatingEmail = viewModel?.authManager?.impersonatingEmail

    val defaultTab = viewModel?.preferredStartTab ?: TabScreen.Start

    val scaffoldState = rememberScaffoldState()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // The route name of the top back stack entry is mapped to a NavigationTarget. Before any
    // destination exists the route is null, so defaultTab.name is looked up instead. An unknown
    // name makes navigationTargetFromName return null, which also falls back to defaultTab.
    val currentRoute: NavigationTarget =
        navigationTargetFromName(navBackStackEntry?.destination?.route ?: defaultTab.name) ?: defaultTab
    // PopUpAlert is composed whenever this holds a value and leaves the screen once the value is
    // set back to null.
    val popUpAlertData: MutableState<PopUpAlertData?> = remember { mutableStateOf(null) }
    popUpAlertData.value?.let {
        PopUpAlert(it)
    }
    val context = LocalContext.current
    val availableLinks = emptyList<UrlItem>()

    // While true, a spinner replaces the whole nav host. MainAppLoadedContent receives this state
    // object and can flip it.
    val isRestartingApp = remember {
        mutableStateOf(false)
    }

    // Shared with MainAppLoadedContent. The panel above only shows when this is true and
    // availableLinks is non-empty.
    val showEnvironmentPicker = remember {
        mutableStateOf(false)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = topBar(data, currentRoute, isLoggedIn, navController),
        bottomBar = {
            BottomBar(
                isOnline = isOnline,
                data = data,
                currentRoute = currentRoute,
                numberOfUnreadMessages = unreadMessages,
                onNavigate = { navController.navigate(it.name) }
            )
        }
    ) {
        // Applying the Scaffold's inner padding keeps the content from sitting under the top and
        // bottom bars.
        Column(Modifier.fillMaxSize().padding(it)) {
            AnimatedVisibility(
                showEnvironmentPicker.value && availableLinks.isNotEmpty()
            ) {
                MainAppLoadedContent(
                    urlItemUtil,
                    availableLinks,
                    context,
                    showEnvironmentPicker,
                    isRestartingApp
                )
            }
            // The impersonation bar appears only while authManager reports an impersonated email.
            impersonatingEmail?.let {
                ImpersonationBar(it, onEndImpersonate)
            }
            if (isRestartingApp.value) {
                LoadingPageSpinner()
            } else {
                // With a deep link name, the start screen comes from getScreenFromDeepLink,
                // falling back to defaultTab when that yields null. Without a deep link, the start
                // is defaultTab.
                MainNavHost(
                    navHost = navController,
                    lmsViewModel = lmsViewModel,
                    inboxViewModel = inboxViewModel,
                    myTripsViewModel = myTripsViewModel,
                    startPageViewModel = startPageViewModel,
                    consentViewModel = consentViewModel,
                    linkScreensData = data.linkScreensData,
                    isOnline = isOnline,
                    startDestination = if (deepLink != null)
                        getScreenFromDeepLink(deepLink) ?: defaultTab
                    else if (isLoggedIn) defaultTab else defaultTab,
                    strings = data.strings
                )
            }
        }
    }
}

/**
 * Returns the top bar as a composable lambda. Its content animates in only for TabScreen routes,
 * so other destinations get no top bar. TopBarContent itself returns a composable that is invoked
 * with the AnimatedVisibility scope as receiver.
 */
@Composable
private fun topBar(
    data: MainScreenData,
    currentRoute: NavigationTarget,
    isLoggedIn: Boolean,
    navController: NavController,
    onClick: () -> Unit = {},
): @Composable () -> Unit {
    return {
        AnimatedVisibility(currentRoute is TabScreen) {
            TopBarContent(data, currentRoute, onClick, isLoggedIn, navController)(this)
        }
    }
}

/**
 * Stacks the offline notice above the tab bar. The notice depends only on connectivity, so it also
 * shows on non-tab routes, while the tab bar animates away there.
 */
@Composable
private fun BottomBar(
    isOnline: Boolean,
    data: MainScreenData,
    currentRoute: NavigationTarget,
    numberOfUnreadMessages: Int,
    onNavigate: (NavigationTarget) -> Unit,
) {
    Column {
        if (!isOnline) {
            OfflineBar(data.strings.offlineMessage)
        }

        AnimatedVisibility(currentRoute is TabScreen) {
            TabBar(
                data.strings,
                currentRoute,
                onNavigate,
                numberOfUnreadNewsMessages = numberOfUnreadMessages
            )
        }
    }
}


/**
 * Builds the action slot of a top bar row. Nothing is drawn unless the route is a TabScreen with a
 * non-null menuAction. LocalContext is read inside the returned lambda because it can only be read
 * during composition. CurrentMenuActionLambda bundles the controller, context and data for the
 * action to use.
 */
@Composable
internal fun currentMenuAction(
    currentRoute: NavigationTarget,
    data: MainScreenData,
    isLoggedIn: Boolean,
    navController: NavController,
): @Composable RowScope.() -> Unit {
    return {
        val context = LocalContext.current
        if (currentRoute is TabScreen) {
            currentRoute.menuAction?.invoke(
                data.strings,
                isLoggedIn,
                CurrentMenuActionLambda(navController, context, data)
            )
        }
    }
}

/**
 * A full-width, centred line of white text on a warmBlack surface; callers choose the message.
 */
@Composable
private fun OfflineBar(message: String, modifier: Modifier = Modifier) {
    Surface(modifier = modifier, color = NltgColors.warmBlack) {
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.small),
            color = NltgColors.white,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The whole bar is clickable. In MainApp the click is wired to viewModel::onEndImpersonate. The
 * email is formatted into the impersonating_information_text string resource.
 */
@Composable
private fun ImpersonationBar(email: String, onClick: () -> Unit) {
    Surface(modifier = Modifier.clickable { onClick() }, color = NltgColors.primary) {
        Text(
            text = stringResource(R.string.impersonating_information_text, email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.tiny),
            color = NltgColors.white,
            fontSize = TextSize.small,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Passes only the required arguments, so every view model is null. The preview therefore shows no
 * impersonation bar and starts on TabScreen.Start.
 */
@PreviewLightDark
@Composable
private fun MainAppLoadedPreview() {
    NltgTheme {
        MainAppLoaded(
            data = MainScreenData(
                strings = previewStrings,
                linkScreensData = linkListDataPreview
            ),
            navController = rememberNavController(),
            isOnline = true,
            isLoggedIn = false,
            urlItemUtil = previewUrlUtil,
            unreadMessages = 0
        )
    }
}

@PreviewLightDark
@Composable
private fun TabBarPreview() {
    NltgTheme {
        TabBar(
            strings = previewStrings,
            route = TabScreen.Start,
            navigate = {},
            numberOfUnreadNewsMessages = 0
        )
    }
}

/**
 * Fixed strings used by both previews in place of the localized MainScreenStrings supplied in
 * MainScreenData.
 */
internal val previewStrings = MainScreenStrings(
    startTitle = "Start",
    lmsTitle = "Sista minuten",
    inboxTitle = "Inbox",
    bookTripTitle = "Boka resa",
    inspirationTitle = "Inspiration",
    myTripsTitle = "Min sida",
    errorOfflineHeader = "Internetatkomst saknas",
    offlineMessage = "Du ar inte ansluten till internet",
    errorOfflineText = "Forsok ansluta till wifi",
    popUpOkButton = "Ok",
    searchDescription = "Sok",
    settingsDescription = "Inställningar"
)

/**
 * The previews have no stored backend environment.
 */
internal val previewUrlUtil: UrlItemUtil? = null

/**
 * Sample link screens for the preview. Two LinkListData share one background drawable: the first,
 * titled Inspiration, has one item with the flag false; the second, titled Book trip, has three
 * items with the flag true.
 */
internal val linkListDataPreview = LinkScreensData(
    LinkListData(
        R.drawable.book_tab_background,
        TabModel("Inspiration", ""),
        listOf(
            LinkItem(false, "Gronland", "", "")
        )
    ),
    LinkListData(
        R.drawable.book_tab_background,
        TabModel("Book trip", ""),
        listOf(
            LinkItem(true, "Grönland", "", ""),
            LinkItem(true, "Island", "", ""),
            LinkItem(true, "Färöarna", "", "")
        )
    )
)
