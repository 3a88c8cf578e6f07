package se.ixtalin.capp.presentation.viewmodel

import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.ixtalin.capp.TcApplication_HiltComponents
import se.ixtalin.capp.presentation.composable.navigation.FullScreen
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.TabScreen
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.AuthStore
import travel.nltg.shared.auth.LoginState
import travel.nltg.shared.graphql.GraphQLManager

/**
 * The app's view models as its screens get them from hiltViewModel(): built by the app's own Hilt
 * component (TcApplication's), for a host activity. [open] hands Navigation a controller over the
 * routes of MainNavHost, as MainScreen does. Tests that use it run with
 * `@Config(application = TcApplication::class)`.
 */
class AppViewModels {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val component = ActivityComponentManager(activity).generatedComponent() as TcApplication_HiltComponents.ActivityC
    private val scope = MainScope()

    init {
        // The device's network comes up (Robolectric's first network has no INTERNET capability).
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The GraphQL cache is a file in the user's home under the JVM: start from an empty one.
        ServiceLocator[GraphQLManager::class].emptyCache()
    }

    fun <T : ViewModel> get(type: Class<T>): T {
        val models = component.viewModelComponentBuilder.savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return type.cast(models.hiltViewModelMap.getValue(type.name).get())
    }

    /** The back stack [routes] (the first is the start tab), handed to [navigation]. */
    fun open(navigation: Navigation, vararg routes: String): NavHostController {
        val controller = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = routes.first()) {
                (TabScreen.entries + FullScreen.entries).forEach { composable(it.name) {} }
            }
            routes.drop(1).forEach { navigate(it) }
        }
        scope.launch { navigation.initiateNavigation(controller) }
        settle { true }
        return controller
    }

    /** Logs the member in through the app's AuthManager, as the log-in page does. */
    fun logIn(email: String, password: String): AuthManager = ServiceLocator[AuthManager::class].also { auth ->
        runBlocking { auth.login(email, password).single() }
        settle { auth.loggedInState.value == LoginState.LOGGED_IN }
    }

    /** Ends the screens, logs the app's member out of its token store, and frees the app's services for the next test's app. */
    fun close() {
        scope.cancel()
        ServiceLocator.services[AuthStore::class.simpleName]?.let { runBlocking { (it as AuthStore).clearStorage() } }
        ServiceLocator.services.clear()
    }

    companion object {
        /**
         * Runs the main looper until [done] holds (at most [seconds]), its clock kept with real
         * time; true if it held. State writes are applied as Compose's frames apply them on
         * screen, so snapshotFlow sees them.
         */
        fun settle(seconds: Int = 10, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }
    }
}
