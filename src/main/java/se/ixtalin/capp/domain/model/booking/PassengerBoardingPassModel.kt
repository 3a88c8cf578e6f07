/*
 * Pairs a passenger's optional first and last name with that passenger's list of boarding passes.
 */
package se.ixtalin.capp.domain.model.booking

data class PassengerBoardingPassModel(
    val firstName: String?,
    val lastName: String?,
    val boardingPasses: List<BoardingPassModel>
)
