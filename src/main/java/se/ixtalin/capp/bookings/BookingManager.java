package se.ixtalin.capp.bookings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import se.ixtalin.capp.domain.model.booking.BookingModel;
import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.capp.persistence.booking.BookingModelPersister;
import se.ixtalin.capp.persistence.booking.PersistedBookingMetadata;

/**
 * The legacy bookings held on the device. BookingsPersister writes this manager with the metadata
 * (file name and dates) of each booking, and every booking model to its own file.
 */
public class BookingManager implements Persistable {

    private static final long serialVersionUID = -4620338216421904412L;

    @SerializedName("bookings")
    private final List<PersistedBookingMetadata> mBookingMetadata = new ArrayList<>();

    /**
     * The models themselves live in their own files, so they are not part of this object's data.
     */
    private transient List<BookingModel> mBookingModels = new ArrayList<>();

    public List<BookingModel> getAllBookingModels() {
        if (mBookingModels == null) {
            mBookingModels = new ArrayList<>();
        }
        return mBookingModels;
    }

    public List<PersistedBookingMetadata> getAllBookingMetadata() {
        return mBookingMetadata;
    }

    /**
     * Replaces the bookings; the metadata follows the given models.
     */
    public void setLoadedBookingModels(List<BookingModel> bookingModels) {
        mBookingModels = new ArrayList<>(bookingModels);
        mBookingMetadata.clear();
        for (BookingModel model : mBookingModels) {
            mBookingMetadata.add(new PersistedBookingMetadata(BookingModelPersister.getFilename(model),
                    model.getStartDate(), model.getEndDate()));
        }
    }

    /**
     * The bookings that end after the given date.
     */
    public List<BookingModel> getAllBookingModelsEndingAfterDate(Date date) {
        List<BookingModel> result = new ArrayList<>();
        for (BookingModel model : getAllBookingModels()) {
            if (model.getEndDate() != null && model.getEndDate().after(date)) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * How many bookings are held, counted by their metadata, which is stored with this object.
     */
    public int size() {
        return mBookingMetadata.size();
    }

    public void removeAllBookings() {
        getAllBookingModels().clear();
        mBookingMetadata.clear();
    }

    /**
     * Orders bookings by start date, earliest first.
     */
    public static Comparator<BookingModel> getStartDateComparator() {
        return Comparator.comparing(BookingModel::getStartDate, Comparator.nullsLast(Comparator.<Date>naturalOrder()));
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
