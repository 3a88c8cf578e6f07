/*
 * Closed set of analytics actions, so a when over them can be exhaustive. Data classes carry what
 * the action needs, such as an Analytics value, an ancillary id with an edit flag, a source string
 * or a tab position; objects carry nothing and are shared singletons.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import se.ixtalin.capp.presentation.model.analytics.Analytics
import se.ixtalin.capp.presentation.model.booking.contact.ContactType

sealed class AnalyticsAction {
    data class AncillariesCardImpression(val analytics: Analytics) : AnalyticsAction()
    data class BookAncillariesCardTileClick(val analytics: Analytics) : AnalyticsAction()
    data class BookSeating(val ancillaryId: String, val edit: Boolean) : AnalyticsAction()
    data class OpenStaticLinkClick(val source: String) : AnalyticsAction()
    data class ContactOptionLinkClick(val source: String, val contact: ContactType) :
        AnalyticsAction()

    object PaymentAction : AnalyticsAction()
    object AllAncillariesLink : AnalyticsAction()
    data class TabSelected(val position: Int) : AnalyticsAction()
    object OpenMapsLinkClick : AnalyticsAction()
    object OpenHotelWebsiteLinkClick : AnalyticsAction()
    object PaymentLink : AnalyticsAction()
}
