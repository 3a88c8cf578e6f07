/*
 * Holds a trip's top section and tabs; tabContainingDeepLinkTarget returns the first tab whose key
 * equals the link's tabKey, or null.
 */
package se.ixtalin.capp.presentation.model.trip

import se.ixtalin.capp.push.deeplink.DeepLink

data class TripConfig(val topSection: TopSection, val tabs: List<Tab>) {

    fun tabContainingDeepLinkTarget(target: DeepLink?): Tab? {
        target?.let { deepLinkTarget ->
            tabs.find { tab -> tab.key == deepLinkTarget.tabKey }?.let { return it }
        }
        return null
    }
}
