package se.ixtalin.capp.persistence.booking;

import android.content.Context;

import se.ixtalin.capp.domain.model.booking.BookingModel;
import se.ixtalin.capp.persistence.ObjectPersister;

/**
 * ObjectPersister class for persisting
 * {@link se.ixtalin.capp.domain.model.booking.BookingModel}s.
 */
public class BookingModelPersister extends ObjectPersister<PersistibleBookingModel> {

    private static final String TAG = "BookingModelPersister";

    /**
     * The common prefix used for all persisted Bookings.
     */
    public static final String BOOKING_MODEL_FILE_NAME_PREFIX = "se.ixtalin.booking_";

    /** Regular expression used to match all {@code BookingModel} files */
    public static final String BOOKING_MODEL_NAME_REGEX = "se\\.ixtalin\\.booking_\\d+\\"
            + DEFAULT_PERSIST_FORMAT.fileEnding;

    /** The filename this persister will write to */
    private String mBookingFileName = null;

    /**
     * Convenience constructor that will generate the filename from the
     * {@link BookingModel} the persister contains when needed.
     *
     * @param context the context
     */
    public BookingModelPersister(final Context context) {
        super(context, PersistibleBookingModel.class);
    }

    /**
     * Constructor that accepts a filename manually. Note that only one of the
     * two constructors should be used.
     *
     * @param context  the context
     * @param filename the {@code BookingModel} filename
     * @see #BookingModelPersister(Context)
     */
    public BookingModelPersister(final Context context, final String filename) {
        super(context, PersistibleBookingModel.class);

        mBookingFileName = filename;
    }

    /**
     * A persisted object, once set, takes precedence over the constructor filename. Reservation
     * number 12345 gives "se.ixtalin.booking_12345". BOOKING_MODEL_NAME_REGEX expects only
     * digits after the prefix, followed by the default format's ending.
     */
    @Override
    protected String getFilename() {
        if (getPersistedObject() != null) {
            return BOOKING_MODEL_FILE_NAME_PREFIX
                    + getPersistedObject().getBookingModel().getReservationNumber();
        } else {
            return mBookingFileName;
        }
    }

    /**
     * Generate booking filename from a booking model.
     *
     * @param model the booking model
     * @return the filename as a {@link String}
     */
    public static String getFilename(final BookingModel model) {
        // Null gives null rather than a name ending in "null".
        if (model == null) {
            return null;
        }
        return BOOKING_MODEL_FILE_NAME_PREFIX + model.getReservationNumber();
    }

    /**
     * Generate booking filename from a booking reservation number.
     *
     * @param reservationNumber the reservation number
     * @return the filename as a {@link String}
     */
    public static String getFilename(final String reservationNumber) {
        // Null gives null rather than a name ending in "null". The number is appended as given, so
        // non-digit numbers produce names the booking regex does not match.
        if (reservationNumber == null) {
            return null;
        }
        return BOOKING_MODEL_FILE_NAME_PREFIX + reservationNumber;
    }
}
