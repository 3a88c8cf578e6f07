package se.ixtalin.capp.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri

import se.ixtalin.capp.activities.DeepLinkStartActivity
import se.ixtalin.capp.domain.state.AppComponent
import se.ixtalin.capp.presentation.activity.MainActivity
import se.ixtalin.capp.presentation.composable.navigation.Navigation
import se.ixtalin.capp.presentation.composable.navigation.getScreenFromDeepLink

import travel.nltg.common.delegate.TimberLoggerProperty

/**
 * To use with deeplinks. Starting new activity if the app is not in the foreground.
 * Use Navigation if the route leads to MainActivity.
 *
 * To determine the component, the local [DeepLinkManager] is used.
 */
object DeeplinkHelper {
    private val log by TimberLoggerProperty(null)

    /**
     * Navigates to the page according to the deeplink URI.
     *
     * @param deeplinkUri URI to determine which screen should be opened.
     * @param appComponent Component for the state of the app.
     * @param navigation Navigation function to get to the screen either in [MainActivity] or the
     * screen which is working with the deeplink.
     * @param context Context
     */
    fun navigateWithDeeplink(
        deeplinkUri: String?,
        appComponent: AppComponent,
        navigation: Navigation,
        context: Context,
    ) {
        // Only ParseException is caught; anything thrown while routing or starting an activity
        // propagates to the caller.
        try {
            if (deeplinkUri != null) {
                val parsedUri = Uri.parse(deeplinkUri)

                // App is not in the foreground, start it again and open the deeplink
                if (!appComponent.app.isInForeground) {
                    // Uses appComponent.appContext rather than the caller's context. Starting an
                    // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                    val intent = DeepLinkStartActivity.newIntent(appComponent.appContext, parsedUri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appComponent.appContext.startActivity(intent)
                } else {
                    val deepLinkIntent = DeepLinkManager(appComponent).findRoute(context, parsedUri)
                    val routeDestinationClass = deepLinkIntent?.component?.className
                    log.i("routeDestinationClass: $routeDestinationClass")
                    // A null intent (no route found) yields a null class name, so it falls through
                    // to the else branch, where let does nothing.
                    if (routeDestinationClass == MainActivity::class.java.name) {
                        // Only the last path segment picks the screen. An unknown segment gives
                        // null and no navigation happens.
                        val navTarget = getScreenFromDeepLink(parsedUri.lastPathSegment)
                        if (navTarget != null) {
                            navigation.navigate(navTarget)
                        }
                    } else {
                        deepLinkIntent?.let {
                            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                }
            } else {
                log.e("Failed to get deeplink uri, uri is null")
            }
        } catch (e: ParseException) {
            // The raw URI goes only to the debug log; the error-level lines leave it out.
            log.d("Failed to parse deeplink uri, uri was $deeplinkUri")
            log.e("Failed to parse deeplink uri")
            log.e(e)
        }
    }
}
