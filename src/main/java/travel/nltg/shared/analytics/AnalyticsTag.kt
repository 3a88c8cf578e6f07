/*
 * Names each tracked screen or action and the text it is filed under, where " > " separates the
 * levels of a navigation path, as in "My Trips > Trip View > Hotel". Double underscores in a
 * constant's name usually mirror those levels, but only the text is used by the code. mergeTags
 * builds path text by joining tags, and fromString turns text back into a constant by exact match.
 * Changing a tag's text therefore changes both what mergeTags produces and what fromString
 * accepts.
 */
package travel.nltg.shared.analytics

/**
 * The tag text is the only value a constant carries. No two constants in this list share the same
 * text, so a lookup by text finds at most one.
 */
enum class AnalyticsTag(val tag: String) {
    /**
     * Here the text equals the constant's name. fromString returns it only for the exact uppercase
     * text "UNKNOWN" and does not use it as a fallback for unmatched input.
     */
    UNKNOWN("UNKNOWN"),

    ADD_TRIP("Add Trip"),

    BOOK_TRIP("Book Trip"),
    BOOK_TRIP__PACKAGE_TRIP("Book Trip > Package Trip"),
    BOOK_TRIP__LMS("Book Trip > LMS"),
    BOOK_TRIP__CITY_TRIPS("Book Trip > City Trips"),
    BOOK_TRIP__CRUISES("Book Trip > Cruises"),
    BOOK_TRIP__FLIGHT_ONLY("Book Trip > Flight Only"),
    BOOK_TRIP__VACATION_FINDER("Book Trip > Vacation Finder"),

    /**
     * The text "Heatguide" differs from the name, so fromString("Heatguide") gives CLIMATE_GUIDE,
     * while the nested entry below uses "Inspiration > Heatguide".
     */
    CLIMATE_GUIDE("Heatguide"),

    EDIT_PROFILE("Edit Profile"),

    FEEDBACK("Give Feedback"),

    FORGOT_PASSWORD("Forgot Password"),

    FREE_TEXT_SEARCH("Free text search"),

    INSPIRATION("Inspiration"),
    INSPIRATION__OURTRIPS("Inspiration > OurTrips"),
    INSPIRATION__DESTINATIONS("Inspiration > Destinations"),
    INSPIRATION__HEATGUIDE("Inspiration > Heatguide"),
    INSPIRATION__HEATGUIDE__DESTINATION("Inspiration > Heatguide > Destination"),
    INSPIRATION__INSPIRATION("Inspiration > Inspiration"),
    INSPIRATION__HOTEL_CONCEPTS("Inspiration > Hotel Concepts"),
    INSPIRATION__SUSTAINABILITY("Inspiration > Sustainability"),
    INSPIRATION__CUSTOMER_SERVICE("Inspiration > Customer Service"),

    LMS_START("LMS Start"),
    LMS_START__SEARCH("LMS Start > Search"),

    LOGIN("Login"),

    MESSAGE_INBOX("Message Inbox"),
    MESSAGE_VIEW("Message View"),

    MY_ACCOUNT("My Account"),
    MY_ACCOUNT__ADD_TRIP("My Account > Add Trip"),
    MY_ACCOUNT__LOGIN("My Account > Login"),
    MY_ACCOUNT__LOGIN__REGISTER_ACCOUNT("My Account > Login > Register Account"),
    MY_ACCOUNT__LOGIN__REGISTER_ACCOUNT__SENT("My Account > Login > Register Account > Sent"),
    MY_ACCOUNT__LOGIN__FORGOT_PASSWORD("My Account > Login > Forgot Password"),
    MY_ACCOUNT__LOGIN__FORGOT_PASSWORD__SENT("My Account > Login > Forgot Password > Sent"),
    MY_ACCOUNT__PRIVACY_POLICY("My Account > Privacy Policy"),
    MY_ACCOUNT__REGISTER_ACCOUNT("My Account > Register Account"),
    MY_ACCOUNT__REGISTER_ACCOUNT__SENT("My Account > Register Account > Sent"),
    MY_ACCOUNT__SETTINGS("My Account > Settings"),
    MY_ACCOUNT__SETTINGS__EDIT_PROFILE("My Account > Settings > Edit Profile"),
    MY_ACCOUNT__SETTINGS__GIVE_FEEDBACK("My Account > Settings > Give Feedback"),
    MY_ACCOUNT__SETTINGS__PRIVACY_POLICY("My Account > Settings > Privacy Policy"),
    MY_ACCOUNT__SETTINGS__LOG_OUT("My Account > Settings > Log out"),

    MY_TRIPS("My Trips"),
    MY_TRIPS__ADD_TRIP("My Trips > Add Trip"),
    MY_TRIPS__PAST_TRIPS("My Trips > Past Trips"),
    MY_TRIPS__TRIP_VIEW("My Trips > Trip View"),
    /**
     * The text says "All Bookable Extras", while the other ALL_ANCILLARIES entries say "All
     * Ancillaries"; lookups by text must use the exact wording of each entry.
     */
    MY_TRIPS__TRIP_VIEW__ALL_ANCILLARIES("My Trips > Trip View > All Bookable Extras"),
    MY_TRIPS__TRIP_VIEW__BOARDING_PASS("My Trips > Trip View > Boarding Pass"),
    MY_TRIPS__TRIP_VIEW__BOARDING_PASS__ZOOM("My Trips > Trip View > Boarding Pass > Zoom"),
    /**
     * The text is "Checkin" as one word, unlike the CHECK_IN name.
     */
    MY_TRIPS__TRIP_VIEW__CHECK_IN("My Trips > Trip View > Checkin"),
    MY_TRIPS__TRIP_VIEW__CONTACT("My Trips > Trip View > Contact"),
    MY_TRIPS__TRIP_VIEW__CONTACT__FAQ("My Trips > Trip View > Contact > FAQ"),
    MY_TRIPS__TRIP_VIEW__CURRENT("My Trips > Trip View > Current"),
    MY_TRIPS__TRIP_VIEW__DESTINATION("My Trips > Trip View > Destination"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__ACTIVITIES("My Trips > Trip View > Destination > Activities"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__BEACHES("My Trips > Trip View > Destination > Beaches"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__BUS_AND_TAXI("My Trips > Trip View > Destination > Bus and Taxi"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__DOCTOR("My Trips > Trip View > Destination > Doctor"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__EXCURSIONS("My Trips > Trip View > Destination > Excursions"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__FOOD_AND_BEVERAGE("My Trips > Trip View > Destination > Food & Beverage"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__RENT_A_CAR("My Trips > Trip View > Destination > Rent a car"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__SAFE_TRAVEL("My Trips > Trip View > Destination > Safe Travel"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__SERVICE("My Trips > Trip View > Destination > Service"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__SHOPPING("My Trips > Trip View > Destination > Shopping"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__SPORTS("My Trips > Trip View > Destination > Sports"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__TIPS("My Trips > Trip View > Destination > Tips"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__TOURIST_ATTRACTIONS("My Trips > Trip View > Destination > Tourist Attractions"),
    MY_TRIPS__TRIP_VIEW__DESTINATION__WEATHER("My Trips > Trip View > Destination > Weather"),
    MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER("My Trips > Trip View > Flight & Transfer"),
    MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__ALL_ANCILLARIES("My Trips > Trip View > Flight & Transfer > All Ancillaries"),
    MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__BOOK_SEATING("My Trips > Trip View > Flight & Transfer > Book Seating"),
    MY_TRIPS__TRIP_VIEW__FLIGHT_AND_TRANSFER__EDIT_SEATING("My Trips > Trip View > Flight & Transfer > Edit Seating"),
    MY_TRIPS__TRIP_VIEW__HOTEL("My Trips > Trip View > Hotel"),
    MY_TRIPS__TRIP_VIEW__HOTEL__ALL_ANCILLARIES("My Trips > Trip View > Hotel > All Ancillaries"),
    MY_TRIPS__TRIP_VIEW__HOTEL__HOTEL_GALLERY("My Trips > Trip View > Hotel > Hotel Gallery"),
    MY_TRIPS__TRIP_VIEW__HOTEL__HOTEL_IMAGE_VIEWER("My Trips > Trip View > Hotel > Hotel Image Viewer"),
    MY_TRIPS__TRIP_VIEW__HOTEL__MAP("My Trips > Trip View > Hotel > Map"),
    MY_TRIPS__TRIP_VIEW__HOTEL__MY_HOTEL_SITE("My Trips > Trip View > Hotel > My Hotel Site"),
    /**
     * The text is "Table Reservation", singular, which differs from the constant's name.
     */
    MY_TRIPS__TRIP_VIEW__HOTEL__RESERVATIONS("My Trips > Trip View > Hotel > Table Reservation"),
    MY_TRIPS__TRIP_VIEW__HOTEL__SPA("My Trips > Trip View > Hotel > SPA"),
    MY_TRIPS__TRIP_VIEW__HOTEL__TAKE_AWAY("My Trips > Trip View > Hotel > Take Away"),
    MY_TRIPS__TRIP_VIEW__LOADING_BOARDING_PASS("My Trips > Trip View > Loading Boarding Pass"),
    MY_TRIPS__TRIP_VIEW__LOADING_BOARDING_PASS__SUCCESS("My Trips > Trip View > Loading Boarding Pass > Success"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING("My Trips > Trip View > My Booking"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING__ALL_ANCILLARIES("My Trips > Trip View > My Booking > All Ancillaries"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING__BOOKING_CARD__PRICE_SPECIFICATION("My Trips > Trip View > My Booking > Booking Card > Price Specification"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING__INVITE_COPAX("My Trips > Trip View > My Booking > Invite CoPax"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING__PAYMENT_CARD__PRICE_SPECIFICATION("My Trips > Trip View > My Booking > Payment Card > Price Specification"),
    MY_TRIPS__TRIP_VIEW__MY_BOOKING__PRICE_DETAILS__PDF_TICKET("My Trips > Trip View > My Booking > Price Details > PDF Ticket"),
    MY_TRIPS__TRIP_VIEW__WEB("My Trips > Trip View > Web"),

    PROMOTION("Promotion"),

    RATE_APP("Rate App"),

    REGISTER_ACCOUNT("Register Account"),

    START__PROMOTION("Start > Promotion"),

    /**
     * The name has no prefix, but the text starts with "My Account > ", so fromString finds this
     * constant only by that full path.
     */
    TRACKING_CONSENT("My Account > Tracking Consent"),

    ERROR("Error");

    companion object {
        /**
         * This is the same separator used inside the nested tag texts, so merged paths read like
         * those texts.
         */
        private const val APPEND_TAG = " > "

        /**
         * Joins the full text of each tag in order, so merged parts are not trimmed to their last
         * level. Example: [MY_ACCOUNT, LOGIN] gives "My Account > Login", the text of
         * MY_ACCOUNT__LOGIN, but [BOOK_TRIP, BOOK_TRIP__LMS] gives "Book Trip > Book Trip > LMS".
         * An empty list gives an empty string, and one tag gives its own text.
         */
        fun mergeTags(tags: List<AnalyticsTag>): String {
            return tags.joinToString(separator = APPEND_TAG) { it.tag }
        }

        /**
         * Scans the constants in declaration order and returns the first whose text matches
         * exactly, case and spacing included. It returns null when none does, as for an empty
         * string or "login".
         */
        fun fromString(value: String): AnalyticsTag? {
            return values().firstOrNull { it.tag == value }
        }
    }
}
