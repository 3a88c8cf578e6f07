/*
 * Builds a push booking request entity from a booking's number, first name and last name.
 */
package se.ixtalin.capp.models.business.mapper.push;

import se.ixtalin.capp.domain.graphql.extensions.BookingIdentifier;
import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.data.api.entity.request.push.PushBookingEntity;

public class PushUpdateDeviceBookingRequestMapper implements Mapper<BookingIdentifier, PushBookingEntity> {
    @Override
    public PushBookingEntity map(BookingIdentifier booking) {
        // There is no null check, so a null booking, including a null element in mapList, throws a
        // NullPointerException.
        return new PushBookingEntity(
                booking.getNumber(),
                booking.getFirstName(),
                booking.getLastName());
    }
}
