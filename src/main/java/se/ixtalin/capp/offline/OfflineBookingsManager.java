/*
 * Keeps offline metadata for each booking, keyed by reservation code, in a container that the
 * metadata persister reads from and writes to a file, and works with OfflineFilesManager to wipe
 * downloaded files. The constructor loads the persisted container and falls back to a fresh empty
 * one when the file is absent, unreadable or invalid. After that the container field is never
 * null. Each setMetadataForBooking call changes the container and then asks the persister to save
 * synchronously.
 */
package se.ixtalin.capp.offline;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import se.ixtalin.capp.persistence.OfflineBookingsMetadataPersister;
import se.ixtalin.capp.util.Log;

public class OfflineBookingsManager
{
    private static final String TAG = OfflineBookingsManager.class.getSimpleName();

    private final OfflineBookingsMetadataPersister mOfflineBookingsMetadataPersister;
    private final OfflineFilesManager              mOfflineFilesManager;

    private OfflineMetadataContainer<OfflineBookingMetadata> mOfflineBookingsMetadataContainer;

    public OfflineBookingsManager(final OfflineBookingsMetadataPersister offlineBookingsMetadataPersister,
                                  final OfflineFilesManager offlineFilesManager)
    {
        mOfflineBookingsMetadataPersister = offlineBookingsMetadataPersister;
        mOfflineFilesManager = offlineFilesManager;

        if (offlineBookingsMetadataPersister.fileExists())
        {
            try
            {
                offlineBookingsMetadataPersister.loadFromFileSync();
                mOfflineBookingsMetadataContainer = offlineBookingsMetadataPersister.getPersistedObject();
                // A load that yields no object and a container whose isValid is false are treated
                // the same way: the file is deleted and an empty container replaces it.
                if ((mOfflineBookingsMetadataContainer == null) || !mOfflineBookingsMetadataContainer.isValid())
                {
                    initEmptyOfflineManager();
                }
            }
            catch (IOException | ClassNotFoundException ignored)
            {
                // Read and deserialization failures are swallowed so that a corrupt metadata file
                // never stops construction, and the manager starts empty instead.
                initEmptyOfflineManager();
            }
        }
        else
        {
            initEmptyOfflineManager();
        }
    }

    /**
     * Deletes any existing metadata file, installs a new empty container as the persister's object
     * and saves it, so later calls can use the container without null checks.
     */
    private void initEmptyOfflineManager()
    {
        if (mOfflineBookingsMetadataPersister.fileExists())
        {
            mOfflineBookingsMetadataPersister.deleteFile();
        }
        mOfflineBookingsMetadataContainer = new OfflineMetadataContainer<>();
        mOfflineBookingsMetadataPersister.setPersistedObject(mOfflineBookingsMetadataContainer);
        mOfflineBookingsMetadataPersister.savePersistedObject(null);
    }

    /**
     * Unknown codes get a new OfflineBookingMetadata(false, false) instead of null. That object is
     * not stored, so changes to it are lost unless they are passed to setMetadataForBooking.
     */
    public OfflineBookingMetadata getMetadataForBooking(final String bookingReservationCode)
    {
        final OfflineBookingMetadata ret =  mOfflineBookingsMetadataContainer.get(bookingReservationCode);
        if (ret != null)
        {
            return ret;
        }
        return new OfflineBookingMetadata(false, false);
    }

    /**
     * The entry is stored in memory first and then written synchronously. A failed write is only
     * logged, so memory and file can differ until the next successful save.
     */
    public void setMetadataForBooking(final String bookingReservationCode, final OfflineBookingMetadata offlineBookingMetadata)
    {
        mOfflineBookingsMetadataContainer.put(bookingReservationCode, offlineBookingMetadata);

        try
        {
            mOfflineBookingsMetadataPersister.saveObjectSync();
        }
        catch (IOException e)
        {
            Log.w(TAG, e);
        }
    }

    public void clearAllOfflineData()
    {
        // getUrlsForOfflineFiles returns the live key view of the files container, and cleaning
        // removes keys from that same map, so the set is copied first to avoid a
        // ConcurrentModificationException during the loop.
        final Set<String> urlsOfflineFiles = mOfflineFilesManager.getUrlsForOfflineFiles();
        // For removing everything, even explicitly persisted files..
        final Set<String> urlsCopy = new HashSet<>(urlsOfflineFiles);
        mOfflineFilesManager.cleanFilesWithUrl(urlsCopy, true);
        // Always clean metadata.
        mOfflineBookingsMetadataPersister.deleteFile();
        // Create a new, empty container
        initEmptyOfflineManager();
    }
}
