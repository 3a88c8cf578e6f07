/*
 * Holds a waiting view's fragment and host strings with an integer timeout.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class BoardingPassWaitingViewEntity(
        val fragment: String,
        val host: String,
        val waitingTimeout: Int
)
