/*
 * Works out a seat-booking state for a flight card once, at construction, from the seating data
 * and the current date. It then uses that fixed state to pick the card's text and to decide what a
 * click sends to the delegate. The state is never recomputed, so a booking deadline that passes
 * while the object is alive does not change it.
 */
package se.ixtalin.capp.presentation.viewmodel.trip.card.flight

import androidx.lifecycle.MutableLiveData

import java.util.Date

import se.ixtalin.capp.helpers.CurrentDateProvider
import se.ixtalin.capp.presentation.model.booking.flight.FlightCardSeatingInfo
import se.ixtalin.capp.presentation.model.booking.flight.Seating
import se.ixtalin.capp.presentation.model.booking.flight.SeatingInfo
import se.ixtalin.capp.presentation.model.booking.flight.SeatingState
import se.ixtalin.capp.presentation.model.booking.flight.SeatingState.*

import travel.nltg.common.util.convertOffsetDateToUTC

class FlightCardBookSeatingViewModel(
    private val seatingInfo: SeatingInfo,
    private val currentDateProvider: CurrentDateProvider,
    private val delegate: FlightCardBookSeatingDelegate
) {

    interface FlightCardBookSeatingDelegate {
        fun onBookSeatingClicked(
            url: String,
            ancillaryId: String?,
            edit: Boolean
        )
    }

    val bookSeatingState = MutableLiveData<SeatingState>()

    /**
     * A null seating gives UNAVAILABLE, and any other seating lands in one of the four
     * booked/bookable branches. For example, hasBooked true, isBookable true and a deadline one
     * hour ahead gives BOOKED; the same seating with a deadline one hour ago gives BOOKED_CLOSED.
     */
    init {
        with(seatingInfo.seating) {
            bookSeatingState.value =
                when {
                    this == null -> SeatingState.UNAVAILABLE
                    hasBooked && isStillBookable(this) -> SeatingState.BOOKED
                    hasBooked && !isStillBookable(this) -> SeatingState.BOOKED_CLOSED
                    !hasBooked && isStillBookable(this) -> SeatingState.NOT_BOOKED
                    !hasBooked && !isStillBookable(this) -> SeatingState.NOT_BOOKED_CLOSED
                    else -> SeatingState.UNAVAILABLE
                }
        }
    }

    /**
     * With no seating, the click does nothing. The edit flag is true only in BOOKED, so a
     * BOOKED_CLOSED seating is sent with edit false.
     */
    val onClicked: () -> Unit = {
        seatingInfo.seating?.let {
            delegate.onBookSeatingClicked(
                it.bookHref, it.ancillary?.id, bookSeatingState.value == SeatingState.BOOKED
            )
        }
    }

    private fun isStillBookable(seating: Seating): Boolean {
        return seating.isBookable && canStillBeBooked(seating.bookBeforeDateTime)
    }

    /**
     * A null deadline returns false, so the seating counts as closed. The deadline is run through
     * convertOffsetDateToUTC before the comparison, and because after is strict, a deadline equal
     * to the current date is already closed.
     */
    private fun canStillBeBooked(lastBookableDate: Date?): Boolean {
        return lastBookableDate
            ?.convertOffsetDateToUTC()
            ?.after(currentDateProvider.currentDate) ?: false
    }

    /**
     * BOOKED_CLOSED, UNAVAILABLE and a null seating all fall through to the not-possible text.
     * BOOKED returns the upgrade text together with the placeholder token and the template text.
     */
    fun getBookSeatingInfoText(): FlightCardSeatingInfo {
        seatingInfo.seating?.let {
            when (bookSeatingState.value) {
                NOT_BOOKED -> {
                    return FlightCardSeatingInfo(it.bookSeatingInfoText)
                }
                NOT_BOOKED_CLOSED -> {
                    return FlightCardSeatingInfo(it.bookSeatingClosedText)
                }
                BOOKED -> {
                    return FlightCardSeatingInfo(
                        it.bookSeatingUpgradeBeforeText,
                        "{{upgradeSeatingTemplate}}",
                        it.bookSeatingUpgradeTemplateText
                    )
                }
                else -> {}
            }
        }

        return FlightCardSeatingInfo(seatingInfo.bookSeatingNotPossibleText)

    }
}
