/*
 * Checks both name lookups: a route name resolves to its tab or full-screen target, a deep link's
 * tab identifier resolves to its tab, and an unknown name yields null.
 */
package se.ixtalin.capp.presentation.composable.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Routes are the targets' names; deep links name a tab by its identifier. */
@RunWith(RobolectricTestRunner::class)
class NavigationRoutesTest {

    @Test
    fun routeNamesResolveToTabsAndFullScreens() {
        assertEquals(TabScreen.MyTrips, navigationTargetFromName("MyTrips"))
        assertEquals(FullScreen.TrackingConsent, navigationTargetFromName("TrackingConsent"))
        // Unknown names give null rather than an exception.
        assertNull(navigationTargetFromName("NoSuchRoute"))
    }

    @Test
    fun deepLinkTabIdentifiersResolveToTheirTabs() {
        // The identifiers differ from the targets' names: "promotions" gives Start and
        // "lastMinute" gives LMS.
        assertEquals(TabScreen.Start, getScreenFromDeepLink("promotions"))
        assertEquals(TabScreen.LMS, getScreenFromDeepLink("lastMinute"))
        assertEquals(TabScreen.Inbox, getScreenFromDeepLink("inbox"))
        assertEquals(TabScreen.MyTrips, getScreenFromDeepLink("myTrips"))
        assertNull(getScreenFromDeepLink("noSuchTab"))
    }
}
