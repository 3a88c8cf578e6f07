package se.ixtalin.capp.presentation.ui.screen

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.ixtalin.capp.TcApplication
import se.ixtalin.capp.domain.graphql.extensions.bookingsList
import se.ixtalin.capp.sync.job.LoadEssentialDataFromServerJob
import se.ixtalin.capp.sync.job.RootModelJob
import travel.nltg.shared.ServiceLocator
import travel.nltg.shared.auth.AuthManager
import travel.nltg.shared.auth.isLoggedIn
import travel.nltg.shared.graphql.GraphQLManager

/**
 * The app (TcApplication) with the device online and the start's data loaded, as the Views
 * screens' tests start it; [logIn] logs the member in and loads the trips list as My trips does.
 */
object ViewsApp {
    fun online(): TcApplication {
        val app = ApplicationProvider.getApplicationContext<TcApplication>()
        // The device's network has internet: the capability Android reports, and the callbacks it calls.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        // The start's data load: REST root, then localizations, features and onboarding.
        for (job in listOf(RootModelJob(app.appComponent), LoadEssentialDataFromServerJob(app.appComponent))) {
            job.executeAsync { success -> check(success) { "${job.javaClass.simpleName} failed" } }
        }
        return app
    }

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Clicks the clickable view (or nearest clickable parent) that shows [text] in the activity's window. */
    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    fun click(root: View, text: String) {
        var view: View = views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" under $root")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    fun logIn(email: String = "erik@example.com", password: String = "alanya2026") = runBlocking {
        ServiceLocator.get<AuthManager>().login(email, password).single()
        // The token reaches the queries' headers once the manager has taken it up from its store
        ServiceLocator.get<AuthManager>().loggedInState.first { it.isLoggedIn() }
        ServiceLocator.get<GraphQLManager>().bookingsList(true).first()
    }
}
