/*
 * Describes a destination by its route name, optional deep-link identifier and analytics tag.
 */
package se.ixtalin.capp.presentation.composable.navigation

import travel.nltg.shared.analytics.AnalyticsTag

interface NavigationTarget {
    val name: String
    val deepLinkIdentifier: String?

    val analyticsTag: AnalyticsTag
}
