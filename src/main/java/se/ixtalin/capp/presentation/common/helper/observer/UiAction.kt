/*
 * Defines a closed set of UI events, each subtype carrying the data needed to act on it, most of
 * them keyed by a reservation code. Because the class is sealed, a `when` over UiAction used as an
 * expression can be exhaustive without an else branch, so adding a subtype forces every such
 * `when` to handle it.
 */
package se.ixtalin.capp.presentation.common.helper.observer

import se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard
import se.ixtalin.capp.presentation.model.booking.contact.ContactOption
import se.ixtalin.capp.presentation.model.booking.flight.BoardingPassesConfig
import se.ixtalin.capp.presentation.model.location.Location
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig

sealed class UiAction {
    data class OpenContactOption(
        val reservationCode: String,
        val contact: ContactOption
    ) : UiAction()

    /**
     * Wraps an AnalyticsAction so analytics events are emitted as a UiAction alongside the
     * navigation actions.
     */
    data class LogAnalytics(val analytics: AnalyticsAction) : UiAction()

    data class OpenStaticLinkClicked(
        val reservationCode: String,
        val url: String,
        val cardAnalyticsId: String
    ) : UiAction()

    data class GalleryLinkClicked(
        val reservationCode: String,
        val imageUrls: List<String>,
        val hotelCode: String
    ) : UiAction()

    /**
     * Payload-free singletons: every use refers to the same instance, so matching by equality or
     * `is` behaves the same.
     */
    object OpenFeedback : UiAction()

    data class OpenAncillary(
        val reservationCode: String,
        val url: String,
        val analyticsScreenId: String
    ) : UiAction()

    data class OpenAllAncillaries(
        val reservationCode: String,
        val ancillaries: AncillariesCard
    ) : UiAction()

    data class OpenBoardingPasses(
        val reservationCode: String,
        val config: BoardingPassesConfig
    ) : UiAction()

    data class OpenCheckInWeb(
        val reservationCode: String,
        val url: String,
        val analyticsScreenId: String,
        val boardingPassConfig: WebViewCheckInBoardingPassConfig
    ) : UiAction()

    object TripLoadFailed : UiAction()

    /**
     * Plain open classes, unlike the data subtypes: they get no generated equals, copy or
     * componentN, so two instances with equal fields are not equal, and they may be subclassed;
     * webScreenTag is null when omitted.
     */
    open class OpenWebView(
        val reservationCode: String,
        val url: String,
        val webScreenTag: String? = null,
    ) : UiAction()

    open class OpenPaymentWebView(
        val reservationCode: String,
        val url: String,
        val webScreenTag: String? = null,
    ) : UiAction()

    data class OpenPriceSpecification(
        val reservationCode: String,
        val analyticsScreenTag: String
    ) : UiAction()

    data class OpenWeatherDetails(
        val reservationCode: String,
        val resortCode: String
    ) : UiAction()

    data class OpenMap(val location: Location, val locationName: String) : UiAction()

    object SomethingWasPaid : UiAction()

    /**
     * reservationCode comes last here, unlike most subtypes, so positional arguments must follow
     * this order.
     */
    data class OpenNewGallery(val imageUrls: List<String>, val analyticsTabName: String,val reservationCode: String) : UiAction()

}
