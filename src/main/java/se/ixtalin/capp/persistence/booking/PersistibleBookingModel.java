package se.ixtalin.capp.persistence.booking;

import com.google.gson.annotations.SerializedName;

import se.ixtalin.capp.domain.model.booking.BookingModel;
import se.ixtalin.capp.interfaces.Persistable;

/**
 * Wrapper for {@link BookingModel} objects, used for persistent serialization.
 */
public class PersistibleBookingModel implements Persistable {

    /** Serial version UID used during persisting */
    private static final long serialVersionUID = -2647063082065662840L;

    /** The BookingModel to persist */
    @SerializedName(value="booking", alternate="mBookingModel")
    private BookingModel mBookingModel;

    /**
     * Constructor used for the main use case: Only setting one booking that is
     * meant to be written to a single file.
     *
     * @param bookingModel the main booking model
     */
    public PersistibleBookingModel(final BookingModel bookingModel) {
        // The model may be null. isValid then reports false.
        mBookingModel = bookingModel;
    }

    /**
     * Getter for the contained BookingModel.
     *
     * @return the BookingModel
     */
    public BookingModel getBookingModel() {
        return mBookingModel;
    }

    /**
     * Setter for the contained BookingModel.
     *
     * @param mBookingModel the booking model
     */
    public void setBookingModel(final BookingModel mBookingModel) {
        this.mBookingModel = mBookingModel;
    }

    /**
     * A null model prints as "null" instead of throwing.
     */
    @Override
    public String toString() {
        return " PersistibleBooking: (" + (mBookingModel != null ?
                mBookingModel.toString() : "null") + " )";
    }

    /**
     * Only checks for a model. BookingModelPersister.getFilename also needs that model's
     * reservation number to build a name.
     */
    @Override
    public boolean isValid() {
        return mBookingModel != null;
    }
}
