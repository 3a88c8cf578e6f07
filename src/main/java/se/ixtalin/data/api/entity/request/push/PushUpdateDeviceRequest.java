/*
 * Holds the body of the push device update request, serialized by Gson under the JSON names given
 * on each field. The constructor copies the bookings into a new list. equals and hashCode use all
 * four fields, so two requests with the same content count as equal.
 */
package se.ixtalin.data.api.entity.request.push;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PushUpdateDeviceRequest entity class for the push device update API call
 *
 */
public class PushUpdateDeviceRequest {

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("firebaseToken")
    private final String firebaseToken;

    @SerializedName("notificationsEnabled")
    private final boolean notificationsEnabled;

    @SerializedName("bookings")
    private final List<PushBookingEntity> bookings;

    public PushUpdateDeviceRequest(final String aDeviceId, final String aFirebaseToken, final boolean aNotificationsEnabled,
                                   final List<PushBookingEntity> aBookings) {
        deviceId = aDeviceId;
        firebaseToken = aFirebaseToken;
        notificationsEnabled = aNotificationsEnabled;
        // A fresh list keeps the request apart from later changes to the caller's list and turns a
        // null argument into an empty list, so bookings is never null.
        bookings = new ArrayList<>();
        if (aBookings != null) {
            bookings.addAll(aBookings);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true; //same object
        if ((other == null) || (getClass() != other.getClass())) return false; //check for Class match
        PushUpdateDeviceRequest that = (PushUpdateDeviceRequest) other;
        // Bookings compare in order, element by element, as List.equals does.
        return ((notificationsEnabled == that.notificationsEnabled) && Objects.equals(bookings, that.bookings) &&
                Objects.equals(deviceId, that.deviceId) && Objects.equals(firebaseToken, that.firebaseToken));
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookings, deviceId, firebaseToken, notificationsEnabled);
    }
}
