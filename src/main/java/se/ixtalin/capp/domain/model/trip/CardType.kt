/*
 * Lists the card kinds, each tied to one unique type string, and turns an incoming string back
 * into an entry through from.
 */
package se.ixtalin.capp.domain.model.trip

/**
 * type is the exact string that from compares against; no two constants share a string, so every
 * lookup has at most one match.
 */
enum class CardType(val type: String) {
    ANCILLARIES("ancillaries"),
    BOOKING_TEXT_INFO("bookingTextInfo"),
    CONCEPT_HOTEL_LINK("conceptHotelLink"),
    CONTACT_DESTINATION("contactDestination"),
    CONTACT_HOTEL_ADDRESS("contactHotelAddress"),
    CONTACT_INSURANCE("contactInsurance"),
    CONTACT_TOUR_OPERATOR("contactTourOperator"),
    CONTACT_MEDICAL("contactMedical"),
    EXCURSION_LINK("excursionLink"),
    FLIGHT("flight"),
    HOTEL("hotel"),
    HOTEL_ACTIVITIES("hotelActivities"),
    HOTEL_GALLERY("hotelGallery"),
    HOTEL_LOCATION("hotelLocation"),
    /**
     * Some strings differ from the constant name, such as this one and SUMMARY's bookingSummary;
     * lookup goes by the string, not the name.
     */
    HOTEL_TABLE_RESERVATION_LINK("tableReservationHotelLink"),
    HOTEL_SERVICE_LINK("myHotelOurService"),
    INVITE_CO_PASSENGER("inviteCopax"),
    LEGAL("legal"),
    LOLLO_BERNIE("lolloBernie"),
    MY_DESTINATION("mydestination"),
    MY_DESTINATION_GRID("myDestinationGrid"),
    PAYMENT("payment"),
    SPA_BOOKING_LINK("spaBookingLink"),
    STATIC_LINK("staticWebLink"),
    STYLED_STATIC_LINK("styledStaticWebLink"),
    SUMMARY("bookingSummary"),
    TAKE_AWAY_LINK("takeAwayLink"),
    TRANSFER("transfer"),
    /**
     * Hyphenated strings only match when the hyphens are included.
     */
    TRANSFER_FROM_AIRPORT("transfer-from-airport"),
    TRANSFER_TO_AIRPORT("transfer-to-airport"),
    WEATHER("weather"),
    /**
     * UNKNOWN is from's fallback, and its own string "unknown" also resolves to it through the
     * normal match.
     */
    UNKNOWN("unknown");

    companion object {
        // Unrecognised type strings map to UNKNOWN.
        fun from(type: String): CardType {
            // Scans in declaration order and compares case-sensitively, so "flight" gives FLIGHT
            // while "Flight" matches nothing and falls through to UNKNOWN.
            return CardType.entries.firstOrNull { it.type == type } ?: UNKNOWN
        }
    }
}
