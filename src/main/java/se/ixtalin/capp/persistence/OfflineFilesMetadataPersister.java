/*
 * Gives ObjectPersister the type and file name for storing the per-file offline metadata
 * container.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import se.ixtalin.capp.offline.OfflineFileMetadata;
import se.ixtalin.capp.offline.OfflineMetadataContainer;

/**
 * Stores the OfflineFileMetadata entries of the offline manager in the app's files directory.
 */
public class OfflineFilesMetadataPersister extends ObjectPersister<OfflineMetadataContainer<OfflineFileMetadata>> {

    /**
     * This name differs from the bookings persister's, so the two containers are kept in separate
     * files.
     */
    public static final String FILE_NAME = "se.ixtalin.offline_files_metadata"; //NON-NLS

    public OfflineFilesMetadataPersister(final Context context) {
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // drop.
        super(context, new TypeToken<OfflineMetadataContainer<OfflineFileMetadata>>() {
        }.getType());
    }

    @Override
    protected String getFilename() {
        return FILE_NAME;
    }
}
