/*
 * Carries one passenger's boarding pass, with check-in state, names, flight details, analytics,
 * web check-in config and localizations, across Android components as a hand-written Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so both sequences must change together. The companion CREATOR exposes
 * Creator to the framework.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable
import se.ixtalin.capp.domain.model.booking.flight.BoardingPassLocalizations
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import kotlinx.parcelize.parcelableCreator

/**
 * Represents Boarding pass for a Passenger/Reservation
 * Contains Boarding Pass Information
 **/
data class SingleBoardingPassInfo(
    val reservationCode: String,
    val checkinUrl: String,
    val checkinClosed: Boolean,
    val boardingPass: BoardingPass,
    val firstName: String?,
    val lastName: String?,
    val carrierImageHref: String?,
    val flightInfo: BoardingPassFlightInfo,
    val analytics: BoardingPassAnalytics,
    val webCheckInBPConfig: WebViewCheckInBoardingPassConfig,
    val localizations: BoardingPassLocalizations
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(reservationCode)
            writeString(checkinUrl)
            // Stored as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (checkinClosed) 1 else 0)
            // Nested parcelables are written inline, without their class name
            boardingPass.writeToParcel(this, flags)
            writeString(firstName)
            writeString(lastName)
            writeString(carrierImageHref)
            flightInfo.writeToParcel(this, flags)
            analytics.writeToParcel(this, flags)
            // Read back through parcelize's parcelableCreator, which resolves the Creator of
            // WebViewCheckInBoardingPassConfig rather than calling a CREATOR field directly.
            webCheckInBPConfig.writeToParcel(this, flags)
            localizations.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<SingleBoardingPassInfo> {
        override fun createFromParcel(parcel: Parcel): SingleBoardingPassInfo {
            // reservationCode and checkinUrl are asserted non-null, so reading a null for either
            // throws NullPointerException; the name and image strings stay nullable.
            return SingleBoardingPassInfo(
                reservationCode = parcel.readString()!!,
                checkinUrl = parcel.readString()!!,
                checkinClosed = parcel.readInt() != 0,
                boardingPass = BoardingPass.CREATOR.createFromParcel(parcel),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                carrierImageHref = parcel.readString(),
                flightInfo = BoardingPassFlightInfo.CREATOR.createFromParcel(parcel),
                analytics = BoardingPassAnalytics.CREATOR.createFromParcel(parcel),
                webCheckInBPConfig = parcelableCreator<WebViewCheckInBoardingPassConfig>().createFromParcel(parcel),
                localizations = BoardingPassLocalizations.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<SingleBoardingPassInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleBoardingPassInfo> = Creator()
    }
}
