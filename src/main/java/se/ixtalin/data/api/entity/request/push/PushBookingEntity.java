/*
 * Carries one booking's number and passenger first and last name, which Gson writes under the JSON
 * names given. Value equality lets equal bookings match as set elements or map keys.
 */
package se.ixtalin.data.api.entity.request.push;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One booking of the device registration request.
 */
public class PushBookingEntity {

    @SerializedName("bookingNumber")
    private final String bookingNumber;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    public PushBookingEntity(final String bookingNumber, final String firstName, final String lastName) {
        this.bookingNumber = bookingNumber;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing exact classes instead of using instanceof keeps equals symmetric between this
        // class and any subclass.
        if ((other == null) || (getClass() != other.getClass())) return false;
        PushBookingEntity that = (PushBookingEntity) other;
        // Objects.equals counts two null fields as equal, so partly filled bookings still compare.
        return Objects.equals(bookingNumber, that.bookingNumber) && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookingNumber, firstName, lastName);
    }
}
