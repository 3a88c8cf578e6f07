/*
 * Marks the start and end of a boarding-pass delivery; completion carries an optional error.
 */
package se.ixtalin.capp.presentation.viewmodel.web.checkin

sealed class BoardingPassDeliveryEvent {

    object DeliveryStarted : BoardingPassDeliveryEvent()

    data class DeliveryCompleted(val error: BoardingPassError?) : BoardingPassDeliveryEvent()

}
