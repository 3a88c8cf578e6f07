/*
 * Pairs optional seating details with the text shown when seat booking is not possible.
 */
package se.ixtalin.capp.presentation.model.booking.flight

data class SeatingInfo(val seating: Seating?,
                       val bookSeatingNotPossibleText: String)
