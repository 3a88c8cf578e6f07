/*
 * Defines the data for one direction of a booked trip's flight card, and an extension that builds
 * it from a TransportModel. The builder copies the chosen direction's info and flight list and
 * keeps the caller's reservation code. It also resolves every display string through the
 * LocalizationProvider into a nested FlightDetailsLocalizations tree: seating, stopover and
 * check-in groups, with the boarding-pass strings nested inside check-in. Every lookup passes the
 * same string resource id as both arguments. The strings are stored as plain values when the model
 * is built, so an existing model keeps its text, and a fresh call is needed to get different
 * localizations.
 */
package se.ixtalin.capp.domain.model.booking.flight

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.FlightInfoModel
import se.ixtalin.capp.domain.model.booking.FlightModel
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.interactor.base.LocalizationProvider

/**
 * Holds everything the flight details view needs for one direction. isOutFlight records which
 * direction was chosen, and flights is the matching outFlight or homeFlight list. info is
 * nullable, so consumers must handle a missing info block. localizations carries both
 * outFlightTitle and homeFlightTitle whatever the direction, so neither title is picked here. It
 * also carries both long date formats for check-in: the long pattern for when check-in opens and
 * the short one for when it closes. reservationCode comes from the caller, not from the
 * TransportModel.
 */
data class FlightDetailsModel (
    val isOutFlight: Boolean,
    val info: FlightInfoModel?,
    val reservationCode: String,
    val flights: List<FlightModel>,
    val localizations: FlightDetailsLocalizations
)

/**
 * Builds the details for one direction of the trip: isOutFlight picks both info and flights, so
 * the two always describe the same leg (out with outFlight, home with homeFlight).
 */
fun TransportModel.toFlightDetailsModel(
    localizations: LocalizationProvider,
    isOutFlight: Boolean,
    reservationCode: String
) = FlightDetailsModel(
    isOutFlight = isOutFlight,
    info = if (isOutFlight) out else home,
    reservationCode = reservationCode,
    flights = if (isOutFlight) outFlight else homeFlight,
    localizations = FlightDetailsLocalizations(
        outFlightTitle = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_out_flight_title, R.string.tc_localized_trip_view_card_flight_out_flight_title
        ),
        homeFlightTitle = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_home_flight_title, R.string.tc_localized_trip_view_card_flight_home_flight_title
        ),
        flightDateLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_date_label, R.string.tc_localized_trip_view_card_flight_date_label
        ),
        flightDurationLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_duration_label, R.string.tc_localized_trip_view_card_flight_duration_label
        ),
        collapsedTitle = localizations.getLocalization(
            R.string.tc_localized_trip_toggle_title_collapsed_default, R.string.tc_localized_trip_toggle_title_collapsed_default
        ),
        expandedTitle = localizations.getLocalization(
            R.string.tc_localized_trip_toggle_title_expanded_default, R.string.tc_localized_trip_toggle_title_expanded_default
        ),
        flightNumberLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_flight_number_label, R.string.tc_localized_trip_view_card_flight_flight_number_label
        ),
        flightFlightsLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_flights_label, R.string.tc_localized_trip_view_card_flight_flights_label
        ),
        flightMultipleLegsSingularLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_multiple_legs_singular_text, R.string.tc_localized_trip_view_card_flight_multiple_legs_singular_text
        ),
        flightMultipleLegsPluralLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_multiple_legs_plural_text, R.string.tc_localized_trip_view_card_flight_multiple_legs_plural_text
        ),
        flightTimeFormatLong = localizations.getLocalization(R.string.tc_dateformat_time_long, R.string.tc_dateformat_time_long),
        flightDateFormatLong = localizations.getLocalization(R.string.tc_dateformat_date_long, R.string.tc_dateformat_date_long),
        flightSeatingLocalizations = FlightSeatingLocalizations(
            seatingBookButtonTitle = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_button_title, R.string.tc_localized_trip_view_card_flight_seating_book_seating_button_title
            ),
            seatingBookBeforeText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_before_text, R.string.tc_localized_trip_view_card_flight_seating_book_seating_before_text
            ),
            seatingSeatsTitle = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_seats_title, R.string.tc_localized_trip_view_card_flight_seating_book_seating_seats_title
            ),
            seatingUpgradeBeforeText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_upgrade_seating_before_text, R.string.tc_localized_trip_view_card_flight_seating_book_seating_upgrade_seating_before_text
            ),
            seatingUpgradeBeforeTemplateText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_upgrade_seating_template_text, R.string.tc_localized_trip_view_card_flight_seating_book_seating_upgrade_seating_template_text
            ),
            seatingClosed = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_not_booked_closed, R.string.tc_localized_trip_view_card_flight_seating_book_seating_not_booked_closed
            ),
            seatingNotPossible = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_seating_book_seating_not_possible, R.string.tc_localized_trip_view_card_flight_seating_book_seating_not_possible
            )
        ),
        stopoverLocalizations = StopoverLocalizations(
            stopoverLabel = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_flight_route_stopover_label, R.string.tc_localized_trip_view_card_flight_flight_route_stopover_label
            )
        ),
        checkInLocalizations = CheckInLocalizations(
            checkInOpensDateFormat = localizations.getLocalization(R.string.tc_dateformat_date_time_long, R.string.tc_dateformat_date_time_long),
            checkInClosesDateFormat = localizations.getLocalization(R.string.tc_dateformat_date_time_short, R.string.tc_dateformat_date_time_short),
            notYetOpenedHeaderText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_header, R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_header
            ),
            notYetOpenedText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_text, R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_text
            ),
            closedNotAllCheckedInHeaderText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_header, R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_header
            ),
            closedNotAllCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_text
            ),
            bigButtonCheckInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_checkin_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_checkin_text
            ),
            bigButtonShowBoardingPassText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_show_bp_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_show_bp_text
            ),
            checkInClosesAtText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_closes_at_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_closes_at_text
            ),
            notAllCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_not_all_checked_in_text
            ),
            everyoneIsCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_everyone_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_everyone_checked_in_text
            ),
            textLinkNotAllCheckedIn = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_link_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_link_not_all_checked_in_text
            ),
            checkInUnavailableText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_unavailable_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_unavailable_text
            ),
            boardingPassLocalizations = BoardingPassLocalizations(
                title = localizations.getLocalization(
                    R.string.tc_boarding_passes_view_title, R.string.tc_boarding_passes_view_title
                ),
                seatText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_seat, R.string.tc_localized_boarding_passes_view_label_seat
                ),
                gateText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_gate, R.string.tc_localized_boarding_passes_view_label_gate
                ),
                priorityPrefix = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_priority, R.string.tc_localized_boarding_passes_view_label_priority
                ),
                prioText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_prio, R.string.tc_localized_boarding_passes_view_label_prio
                ),
                seqPrefix = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_seq, R.string.tc_localized_boarding_passes_view_label_seq
                ),
                classText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_class, R.string.tc_localized_boarding_passes_view_label_class
                ),
                checkInText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_text_manage_check_in, R.string.tc_localized_boarding_passes_view_text_manage_check_in
                ),
                tapHereText = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_button_tap_here, R.string.tc_localized_boarding_passes_view_button_tap_here
                ),
                dateText = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_date, R.string.tc_localized_booking_card_flight_date
                ),
                departText = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_depart, R.string.tc_localized_booking_card_flight_depart
                ),
                durationText = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_duration, R.string.tc_localized_booking_card_flight_duration
                )
            )
        )
    )
)
