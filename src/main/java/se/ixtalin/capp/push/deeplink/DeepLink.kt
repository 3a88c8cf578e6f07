/*
 * Maps push deep-link identifiers to an app tab and an optional trip card type. Each enum constant
 * ties a tab key from the private constants to a `CardType`, or to null when no card applies, and
 * to the identifier string carried in the link. The companion lookup turns an incoming identifier
 * into its constant.
 */
package se.ixtalin.capp.push.deeplink

import se.ixtalin.capp.domain.model.trip.CardType

private const val BOOKING_TAB_KEY = "booking"
private const val FLIGHT_TAB_KEY = "flight"

private const val HOTEL_TAB_KEY = "hotel"
private const val DESTINATION_TAB_KEY = "destination"
private const val CONTACT_TAB_KEY = "contact"
private const val CURRENT_TAB_KEY = "current"

/**
 * `tabKey` selects the tab. `card` is the card type within it, or null when only the tab matters.
 * `deepLinkIdentifier` is the exact text matched against incoming links.
 */
enum class DeepLink(
    val tabKey: String,
    val card: CardType?,
    val deepLinkIdentifier: String
) {
    Payment(card = CardType.PAYMENT, tabKey = BOOKING_TAB_KEY, deepLinkIdentifier = "payment"),
    BookableExtras(card = CardType.ANCILLARIES, tabKey = BOOKING_TAB_KEY, deepLinkIdentifier = "bookable-extras"),
    YourBooking(card = null, tabKey = BOOKING_TAB_KEY, deepLinkIdentifier = "booking-details"),
    /**
     * `Departure` and `ReturnTrip` share the same card and tab, so only `deepLinkIdentifier` tells
     * them apart.
     */
    Departure(card = CardType.FLIGHT, tabKey = FLIGHT_TAB_KEY, deepLinkIdentifier = "flight-departure"),
    ReturnTrip(card = CardType.FLIGHT, tabKey = FLIGHT_TAB_KEY, deepLinkIdentifier = "flight-return"),
    Transfer(card = CardType.TRANSFER, tabKey = FLIGHT_TAB_KEY, deepLinkIdentifier = "transfer"),
    OrderTaxfree(card = CardType.ANCILLARIES, tabKey = FLIGHT_TAB_KEY, deepLinkIdentifier = "order-taxfree"),
    Seating(card = CardType.ANCILLARIES, tabKey = FLIGHT_TAB_KEY, deepLinkIdentifier = "order-seating"),
    Hotel(tabKey = HOTEL_TAB_KEY, card = null, deepLinkIdentifier = "hotel"),
    Hysw(tabKey = HOTEL_TAB_KEY, card = null, deepLinkIdentifier = "destination-web"),
    HolidayPlanner(card = CardType.HOTEL_ACTIVITIES, tabKey = HOTEL_TAB_KEY, deepLinkIdentifier = "holiday-planner"),
    Destination(tabKey = DESTINATION_TAB_KEY, card = null, deepLinkIdentifier = "destination"),
    Weather(card = CardType.WEATHER, tabKey = DESTINATION_TAB_KEY, deepLinkIdentifier = "weather"),
    ContactInfo(tabKey = CONTACT_TAB_KEY, card = null, deepLinkIdentifier = "contact-info"),
    /**
     * Every `CURRENT_TAB_KEY` entry has a null card, so these links carry only a tab key and an
     * identifier.
     */
    InviteCoPaxToBooking(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "invite-co-pax"),
    MyDestination(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "my-destination"),
    CruiseShip(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "cruise"),
    CruiseRoute(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "cruise-route"),
    Excursion(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "excursion"),
    Offline(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "offline"),
    RemoveBooking(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "remove-booking"),
    Checklist(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "checklist"),
    HotelRoomKey(tabKey = CURRENT_TAB_KEY, card = null, deepLinkIdentifier = "digital-key");

    companion object {

        @JvmStatic
        fun fromDeepLinkIdentifier(deepLinkIdentifier: String?): DeepLink? {
            // This scans the constants in declaration order and returns the first one whose
            // identifier is exactly equal, or null if none is. A null argument matches no constant
            // because no identifier is null. Matching is whole-string and case-sensitive, so
            // "cruise" gives `CruiseShip` and never `CruiseRoute`, and "Cruise" gives null.
            return values().firstOrNull { deepLinkIdentifier == it.deepLinkIdentifier }
        }
    }
}
