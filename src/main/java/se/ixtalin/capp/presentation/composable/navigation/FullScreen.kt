/*
 * Lists the screens shown full screen. Each entry pairs the string used to match it from a deep
 * link with the analytics tag logged for it, and exposes both through NavigationTarget.
 */
package se.ixtalin.capp.presentation.composable.navigation

import travel.nltg.shared.analytics.AnalyticsTag

/** Fullscreen screens. */
enum class FullScreen(
    override val deepLinkIdentifier: String,
    override val analyticsTag: AnalyticsTag,
) : NavigationTarget {
    /**
     * Each identifier is lowercase and hyphenated, and no two entries share one.
     */
    Login("login", AnalyticsTag.LOGIN),
    CreateMember("create-member", AnalyticsTag.REGISTER_ACCOUNT),
    ResetPassword("reset-password", AnalyticsTag.FORGOT_PASSWORD),
    AddTrip("add-trip", AnalyticsTag.ADD_TRIP),
    MyProfile("my-profile", AnalyticsTag.MY_ACCOUNT),
    EditProfile("edit-profile", AnalyticsTag.EDIT_PROFILE),
    MessageView("message-view", AnalyticsTag.MESSAGE_VIEW),
    ClimateGuide("climate-guide", AnalyticsTag.CLIMATE_GUIDE),
    TrackingConsent("tracking-consent", AnalyticsTag.TRACKING_CONSENT),
}
