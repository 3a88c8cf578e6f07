/*
 * Bundles the reservation code, check-in URL, closed flag, passes, analytics, localizations, web
 * check-in config and flight info into one Parcelable. writeToParcel writes the scalar fields and
 * then delegates to each nested object's writeToParcel. createFromParcel reads them back through
 * each nested creator in exactly that order, so every nested layout must stay in step.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable

import se.ixtalin.capp.domain.model.booking.flight.BoardingPassLocalizations
import se.ixtalin.capp.presentation.model.web.WebViewCheckInBoardingPassConfig
import kotlinx.parcelize.parcelableCreator

data class BoardingPassesConfig(
    val reservationCode: String,
    val checkinUrl: String,
    val checkinClosed: Boolean,
    val boardingPasses: BoardingPasses,
    val analytics: BoardingPassAnalytics = BoardingPassAnalytics(),
    val localizations: BoardingPassLocalizations,
    val webViewCheckInBPConfig: WebViewCheckInBoardingPassConfig,
    val flightInfo: BoardingPassFlightInfo
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BoardingPassesConfig> {
        override fun createFromParcel(parcel: Parcel): BoardingPassesConfig {
            // The argument order follows writeToParcel, and reordering either side shifts every
            // later read.
            return BoardingPassesConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                BoardingPasses.createFromParcel(parcel),
                BoardingPassAnalytics.createFromParcel(parcel),
                BoardingPassLocalizations.createFromParcel(parcel),
                parcelableCreator<WebViewCheckInBoardingPassConfig>().createFromParcel(parcel),
                BoardingPassFlightInfo.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BoardingPassesConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.reservationCode)
        parcel.writeString(this.checkinUrl)
        parcel.writeInt(if (this.checkinClosed) 1 else 0)
        this.boardingPasses.writeToParcel(parcel, flags)
        this.analytics.writeToParcel(parcel, flags)
        this.localizations.writeToParcel(parcel, flags)
        this.webViewCheckInBPConfig.writeToParcel(parcel, flags)
        this.flightInfo.writeToParcel(parcel, flags)
    }
}
