/*
 * Holds the file name and the start and end dates of one persisted booking. It is written through
 * Java serialization or Gson, and Gson also accepts the older field names "mFileName",
 * "mStartDate" and "mEndDate" when reading. The file name is fixed at construction, while dates
 * missing from it can later be filled from a loaded booking. Equality and hashing use all three
 * fields, compare dates null-safely, and dereference the file name, so it must not be null.
 */
package se.ixtalin.capp.persistence.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import se.ixtalin.capp.domain.model.booking.BookingModel;

public class PersistedBookingMetadata implements Serializable {

    private static final long serialVersionUID = 255068141092952985L;


    @SerializedName(value = "fileName", alternate = "mFileName")
    private final String mFileName;

    @SerializedName(value = "startDate", alternate = "mStartDate")
    private Date mStartDate;

    @SerializedName(value = "endDate", alternate = "mEndDate")
    private Date mEndDate;

    public PersistedBookingMetadata(final String fileName, final Date startDate,
                                    final Date endDate) {
        mFileName = fileName;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public String getFileName() {
        return mFileName;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    /**
     * Only null dates are replaced; metadata with a start date and no end date keeps its start and
     * takes the model's end date.
     */
    public void updateWithBookingModel(final BookingModel model) {
        if (mStartDate == null) {
            mStartDate = model.getStartDate();
        }

        if (mEndDate == null) {
            mEndDate = model.getEndDate();
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PersistedBookingMetadata metadata = (PersistedBookingMetadata) o;

        if (!mFileName.equals(metadata.mFileName)) return false;
        if (mStartDate != null ? !mStartDate.equals(metadata.mStartDate) :
                metadata.mStartDate != null)
            return false;
        return mEndDate != null ? mEndDate.equals(metadata.mEndDate) :
                metadata.mEndDate == null;
    }

    @Override
    public int hashCode() {
        int result = mFileName.hashCode();
        result = 31 * result + (mStartDate != null ? mStartDate.hashCode() : 0);
        result = 31 * result + (mEndDate != null ? mEndDate.hashCode() : 0);
        return result;
    }
}
