package se.ixtalin.capp.domain.model.booking.flight

import se.ixtalin.capp.R
import se.ixtalin.capp.domain.model.booking.TransportModel
import se.ixtalin.capp.interactor.base.LocalizationProvider

/**
 * Builds the details for one direction of the trip: isOutFlight picks both flightInfo and
 * flightModel, so the two always describe the same leg (out with outFlight, home with homeFlight).
 */
fun TransportModel.toFlightDetailsModel(
    localizations: LocalizationProvider,
    isOutFlight: Boolean,
    reservationCode: String
) = FlightDetailsModel(
    isOutFlight = isOutFlight,
    flightInfo = if (isOutFlight) out else home,
    reservationCode = reservationCode,
    flightModel = if (isOutFlight) outFlight else homeFlight,
    localizations = FlightDetailsLocalizations(
        outFlightTitle = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_out_flight_title, R.string.tc_localized_trip_view_card_flight_out_flight_title
        ),
        homeFlightTitle = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_home_flight_title, R.string.tc_localized_trip_view_card_flight_home_flight_title
        ),
        dateLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_date_label, R.string.tc_localized_trip_view_card_flight_date_label
        ),
        durationLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_duration_label, R.string.tc_localized_trip_view_card_flight_duration_label
        ),
        toggleCollapsedTitle = localizations.getLocalization(
            R.string.tc_localized_trip_toggle_title_collapsed_default, R.string.tc_localized_trip_toggle_title_collapsed_default
        ),
        toggleExpandedTitle = localizations.getLocalization(
            R.string.tc_localized_trip_toggle_title_expanded_default, R.string.tc_localized_trip_toggle_title_expanded_default
        ),
        flightNumberLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_flight_number_label, R.string.tc_localized_trip_view_card_flight_flight_number_label
        ),
        flightsLabel = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_flights_label, R.string.tc_localized_trip_view_card_flight_flights_label
        ),
        multipleLegsSingularText = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_multiple_legs_singular_text, R.string.tc_localized_trip_view_card_flight_multiple_legs_singular_text
        ),
        multipleLegsPluralText = localizations.getLocalization(
            R.string.tc_localized_trip_view_card_flight_multiple_legs_plural_text, R.string.tc_localized_trip_view_card_flight_multiple_legs_plural_text
        ),
        timeLong = localizations.getLocalization(R.string.tc_dateformat_time_long, R.string.tc_dateformat_time_long),
        dateLong = localizations.getLocalization(R.string.tc_dateformat_date_long, R.string.tc_dateformat_date_long),
        seatingLocalizations = FlightSeatingLocalizations(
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
            dateTimeLong = localizations.getLocalization(R.string.tc_dateformat_date_time_long, R.string.tc_dateformat_date_time_long),
            dateTimeShort = localizations.getLocalization(R.string.tc_dateformat_date_time_short, R.string.tc_dateformat_date_time_short),
            checkinNotYetOpenHeader = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_header, R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_header
            ),
            checkinNotYetOpenText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_text, R.string.tc_localized_trip_view_card_flight_checkin_not_yet_open_text
            ),
            checkinClosedNotAllCheckedInHeader = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_header, R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_header
            ),
            checkinClosedNotAllCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_closed_not_all_checked_in_text
            ),
            checkinButtonCheckinText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_checkin_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_checkin_text
            ),
            checkinButtonShowBpText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_show_bp_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_button_show_bp_text
            ),
            checkinClosesAtText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_closes_at_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_closes_at_text
            ),
            checkinNotAllCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_not_all_checked_in_text
            ),
            checkinEveryoneCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_everyone_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_everyone_checked_in_text
            ),
            checkinLinkNotAllCheckedInText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_link_not_all_checked_in_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_link_not_all_checked_in_text
            ),
            checkinUnavailableText = localizations.getLocalization(
                R.string.tc_localized_trip_view_card_flight_checkin_checkin_unavailable_text, R.string.tc_localized_trip_view_card_flight_checkin_checkin_unavailable_text
            ),
            boardingPassLocalizations = BoardingPassLocalizations(
                boardingPassesViewTitle = localizations.getLocalization(
                    R.string.tc_boarding_passes_view_title, R.string.tc_boarding_passes_view_title
                ),
                seatLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_seat, R.string.tc_localized_boarding_passes_view_label_seat
                ),
                gateLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_gate, R.string.tc_localized_boarding_passes_view_label_gate
                ),
                priorityLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_priority, R.string.tc_localized_boarding_passes_view_label_priority
                ),
                prioLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_prio, R.string.tc_localized_boarding_passes_view_label_prio
                ),
                seqLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_seq, R.string.tc_localized_boarding_passes_view_label_seq
                ),
                classLabel = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_label_class, R.string.tc_localized_boarding_passes_view_label_class
                ),
                manageCheckIn = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_text_manage_check_in, R.string.tc_localized_boarding_passes_view_text_manage_check_in
                ),
                tapHere = localizations.getLocalization(
                    R.string.tc_localized_boarding_passes_view_button_tap_here, R.string.tc_localized_boarding_passes_view_button_tap_here
                ),
                bookingFlightDate = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_date, R.string.tc_localized_booking_card_flight_date
                ),
                bookingDepart = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_depart, R.string.tc_localized_booking_card_flight_depart
                ),
                bookingDuration = localizations.getLocalization(
                    R.string.tc_localized_booking_card_flight_duration, R.string.tc_localized_booking_card_flight_duration
                )
            )
        )
    )
)
