/*
 * Pairs an optional passenger name with a nullable boarding pass list.
 */
package se.ixtalin.capp.data.api.booking.entity.response.booking

data class PassengerBoardingPassEntity(
    val firstName: String?,
    val lastName: String?,
    val boardingPasses: List< BoardingPassEntity >?
)
