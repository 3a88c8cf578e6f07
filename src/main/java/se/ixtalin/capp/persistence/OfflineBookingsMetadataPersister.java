/*
 * Reads and writes the container of per-booking offline metadata through ObjectPersister. This
 * subclass supplies the full generic type and the file name.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import se.ixtalin.capp.offline.OfflineBookingMetadata;
import se.ixtalin.capp.offline.OfflineMetadataContainer;

/**
 * Stores the OfflineBookingMetadata entries of the offline manager in the app's files directory.
 */
public class OfflineBookingsMetadataPersister extends ObjectPersister<OfflineMetadataContainer<OfflineBookingMetadata>> {

    public static final String FILE_NAME = "se.ixtalin.offline_bookings_metadata"; //NON-NLS

    public OfflineBookingsMetadataPersister(final Context context) {
        // The anonymous TypeToken subclass keeps the container's type argument, which a class
        // literal would lose to erasure.
        super(context, new TypeToken<OfflineMetadataContainer<OfflineBookingMetadata>>() {
        }.getType());
    }

    @Override
    protected String getFilename() {
        return FILE_NAME;
    }
}
