/*
 * Wraps the analytics tag strings for the boarding-pass screen and its zoom action, so they can
 * travel in a Parcel. Both default to the shared AnalyticsTag values. They are written and read in
 * the same order, screenTag first and zoomTag second.
 */
package se.ixtalin.capp.presentation.model.booking.flight

import android.os.Parcel
import android.os.Parcelable
import travel.nltg.shared.analytics.AnalyticsTag

data class BoardingPassAnalytics(
    val screenTag: String = AnalyticsTag.MY_TRIPS__TRIP_VIEW__BOARDING_PASS.tag,
    val zoomTag: String = AnalyticsTag.MY_TRIPS__TRIP_VIEW__BOARDING_PASS__ZOOM.tag
) : Parcelable {
    /**
     * Both reads assert non-null, which matches the two non-null fields written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(screenTag)
            writeString(zoomTag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassAnalytics> {
        override fun createFromParcel(parcel: Parcel): BoardingPassAnalytics {
            return BoardingPassAnalytics(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPassAnalytics?> {
            return arrayOfNulls(size)
        }
    }
}
