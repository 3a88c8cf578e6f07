/*
 * Pairs a passenger's nullable first and last name with their boarding passes, as a Parcelable.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so BoardingPass must be parcelable too.
 */
@Parcelize
data class PassengerBoardingPass(
    val firstName: String?,
    val lastName: String?,
    val boardingPasses: List<BoardingPass>
) : Parcelable
