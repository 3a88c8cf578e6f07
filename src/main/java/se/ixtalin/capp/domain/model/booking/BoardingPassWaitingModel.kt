/*
 * Carries a fragment and host string plus an integer waiting timeout.
 */
package se.ixtalin.capp.domain.model.booking

data class BoardingPassWaitingModel(
        val fragment: String,
        val host: String,
        val waitingTimeout: Int
)
