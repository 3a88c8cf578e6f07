/*
 * Immutable presentation model of a flight's seat booking: its deadline, seats, bookability flags,
 * booking link and display texts.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import java.util.Date

/**
 * As a data class, equality and copy cover every field, and only ancillary may be null.
 */
data class Seating(val bookBeforeDateTime: Date,
                   val seats: List<Seat>,
                   val isBookable: Boolean,
                   val hasBooked: Boolean,
                   val bookHref: String,
                   val ancillary: SeatingAncillary?,
                   val bookSeatingButtonText: String,
                   val bookSeatingInfoText: String,
                   val bookSeatingSeatsTitle: String,
                   val bookSeatingUpgradeBeforeText: String,
                   val bookSeatingUpgradeTemplateText: String,
                   val bookSeatingClosedText: String)
