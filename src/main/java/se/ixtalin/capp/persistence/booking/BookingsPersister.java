/*
 * Persists a BookingManager under one fixed file name and writes each of its booking models to a
 * separate file through its own BookingModelPersister. The basic save checks the manager before
 * handing off to the superclass. The extended save writes every booking asynchronously, waits for
 * all callbacks with a RequestLatch, deletes booking files no longer listed in the manager's
 * metadata, and then reports the collected errors. Loading sets mIsLoading in the basic step. The
 * synchronous extended step then reads the file named by each metadata entry, sorts the bookings
 * by start date, gives them to the manager, clears the shared error list and flag, and throws any
 * errors it gathered.
 */
package se.ixtalin.capp.persistence.booking;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capp.bookings.BookingManager;
import se.ixtalin.capp.domain.model.booking.BookingModel;
import se.ixtalin.capp.helpers.dataloaders.RequestLatch;
import se.ixtalin.capp.helpers.persistence.FileDeletionHelper;
import se.ixtalin.capp.helpers.persistence.PersistenceError;
import se.ixtalin.capp.helpers.persistence.PersistenceException;
import se.ixtalin.capp.persistence.ExtendedObjectPersister;
import se.ixtalin.capp.persistence.ObjectPersister;
import se.ixtalin.capp.util.FileUtil;

@Singleton
public class BookingsPersister extends ExtendedObjectPersister<BookingManager> {

    /** Filename used for the BookingManager data (not the bookings themselves) */
    public static final String BOOKING_MANAGER_FILE_NAME = "se.ixtalin.booking_manager";

    public static final String TAG = "BookingsPersister";

    /**
     * Stays true from the start of loadFromFileBasic until loadCompletedCleanup runs, so
     * objectExtendedDataIsSet reports false while individual bookings are still being read.
     */
    private boolean mIsLoading = false;

    /**
     * Holds a list of {@link se.ixtalin.capp.helpers.persistence.PersistenceError}
     * that occurred while loading bookings.
     */
    private final List<PersistenceError> mLoadErrors = new ArrayList<>();

    /**
     * Holds a list of {@link se.ixtalin.capp.helpers.persistence.PersistenceError}
     * that occurred while saving bookings.
     */
    private final List<PersistenceError> mSaveErrors = new ArrayList<>();

    /**
     * Only constructor, available to our dependency injection.
     *
     * @param context the context to pass up the chain
     */
    @Inject
    public BookingsPersister(final Context context) {
        super(context, BookingManager.class);
    }

    @Override
    protected String getFilename() {
        // This name does not match BOOKING_MODEL_NAME_REGEX, which needs digits after "booking_",
        // so the regex-based deletions and size count leave the manager file out.
        return BOOKING_MANAGER_FILE_NAME;
    }

    @Override
    public boolean objectExtendedDataIsSet() {
        return objectIsSet() && !isLoading();
    }

    @Override
    protected void savePersistedObjectBasic(final ObjectPersister.OnUpdateListener listener) {
        final BookingManager manager = getPersistedObject();

        // With no manager or no model list, the superclass save is never called, so nothing is
        // written; the listener gets an exception naming whichever value was null.
        if (manager == null || manager.getAllBookingModels() == null) {
            if (listener != null) {
                listener.onUpdateFailed(new Exception("Unable to save bookings. " +
                        "BookingManager: " + manager + " BookingModels: " + (manager ==
                        null ? null : manager.getAllBookingModels())));
            }
            saveCompletedCleanup();
            return;
        }

        super.savePersistedObjectBasic(listener);
    }

    @Override
    protected void savePersistedObjectExtended(final OnSaveExtendedListener extendedListener) {
        final List<BookingModel> models = getPersistedObject().getAllBookingModels();

        // With no bookings, no latch is created and no stale booking files are deleted; the
        // listener receives null rather than an empty error list.
        if (models.size() == 0) {
            if (extendedListener != null) {
                extendedListener.onSaveExtendedComplete(null);
            }
            saveCompletedCleanup();
            return;
        }

        // Each model's callback counts down exactly once, on success or failure, so the runnable
        // fires after the last callback; with three models where one write fails, it fires after
        // the third callback and reports a list holding one error.
        final RequestLatch latch = new RequestLatch(models.size());
        latch.setOnZeroReachedRunnable(() -> {
            // Runs after every write has finished, so files just written are listed in the keep
            // set before anything is removed.
            deleteBookingFilesExceptFor(getPersistedObject().getAllBookingMetadata());
            if (extendedListener != null) {
                // A copy is passed because saveCompletedCleanup clears mSaveErrors right after.
                extendedListener.onSaveExtendedComplete(new ArrayList<>(mSaveErrors));
            }
            saveCompletedCleanup();
        });

        for (final BookingModel model : models) {
            // Built without a filename, so getFilename derives "se.ixtalin.booking_" plus the
            // wrapped model's reservation number.
            final BookingModelPersister persister = new BookingModelPersister(mContext);

            persister.setPersistedObject(new PersistibleBookingModel(model));

            persister.savePersistedObject(new OnUpdateListener() {

                @Override
                public void onUpdateSuccess() {
                    latch.countDown();
                }

                @Override
                public void onUpdateFailed(final Exception e) {
                    mSaveErrors.add(new PersistenceError(
                            PersistenceError.PersistenceErrorType.WriteError,
                            persister.getFilename(),
                            e));
                    latch.countDown();
                }
            });
        }
    }

    /**
     * Turns the metadata entries into the list of booking file names that must survive the
     * regex-based deletion.
     */
    private void deleteBookingFilesExceptFor(final List<PersistedBookingMetadata> models) {
        final List<String> fileNames = new ArrayList<>();
        for (final PersistedBookingMetadata meta : models) {
            fileNames.add(meta.getFileName());
        }

        /*
         * Delete booking files which are not part of the booking files
         * we keep.
         */
        FileDeletionHelper.deleteFilesMatchingPrefixExceptFor(mContext,
                BookingModelPersister.BOOKING_MODEL_NAME_REGEX, fileNames);
    }

    @Override
    protected void loadFromFileBasic(final OnLoadListener listener) {
        // Set before the superclass load so the extended data is reported as not set until
        // loadFromFileExtendedSync finishes.
        mIsLoading = true;

        super.loadFromFileBasic(listener);
    }

    private void loadCompletedCleanup() {
        mLoadErrors.clear();
        mIsLoading = false;
    }

    private void saveCompletedCleanup() {
        mSaveErrors.clear();
    }

    @Override
    public void deleteFile() {
        final BookingManager manager = getPersistedObject();

        // Booking files are removed only while a manager is held, and no keep list is given; the
        // inherited deletion runs in either case.
        if (manager != null) {
            FileDeletionHelper.deleteFilesMatchingPrefixExceptFor(mContext,
                    BookingModelPersister.BOOKING_MODEL_NAME_REGEX, null);
        }

        super.deleteFile();
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public long getSize() {
        // The size is the manager file's length plus the total size of matching booking files
        // counted recursively from its parent directory; for example, 2000 + 500 + 700 = 3200
        // bytes. The result is -1 when the file or directory is missing or unreadable.
        final File file = getFile();
        final File parent = file != null ? file.getParentFile() : null;

        if (file != null && parent != null && parent.canRead()) {
            final FileUtil.FileCountDataHolder counter = new FileUtil.FileCountDataHolder();

            FileUtil.recursiveCount(counter, BookingModelPersister.BOOKING_MODEL_NAME_REGEX, parent);

            return file.length() + counter.totalSize;
        } else {
            return -1;
        }
    }

    @Override
    public void loadFromFileExtendedSync() throws PersistenceException {
        final BookingManager manager = getPersistedObject();
        final List<PersistedBookingMetadata> allBookingMetadata = manager != null ?
                manager.getAllBookingMetadata() : null;

        // Without a manager or metadata, only the cleanup runs and the manager's booking list is
        // left untouched.
        if (allBookingMetadata != null && allBookingMetadata.size() > 0) {
            final List<BookingModel> bookings = new ArrayList<>();

            for (final PersistedBookingMetadata metadata : allBookingMetadata) {
                final BookingModelPersister persister =
                        new BookingModelPersister(mContext, metadata.getFileName());

                // FileNotFoundException is caught before its superclass IOException so a missing
                // file gets its own error type; loading goes on with the next entry.
                try {
                    persister.loadFromFileSync();
                } catch (FileNotFoundException e) {
                    mLoadErrors.add(new PersistenceError(
                            PersistenceError.PersistenceErrorType.FileNotFound,
                            metadata.getFileName()));
                } catch (IOException | ClassNotFoundException e) {
                    mLoadErrors.add(new PersistenceError(
                            PersistenceError.PersistenceErrorType.ReadError,
                            metadata.getFileName(), e));
                }

                // Also catches a load that produced no object or a null model, so one bad file can
                // add both a load error and this one.
                final BookingModel bookingModel = persister.objectIsSet() ?
                        persister.getPersistedObject().getBookingModel() : null;

                if (bookingModel != null) {
                    bookings.add(bookingModel);

                    // Fills in only the dates the metadata was missing.
                    metadata.updateWithBookingModel(bookingModel);
                } else {
                    mLoadErrors.add(new PersistenceError(
                            PersistenceError.PersistenceErrorType.ReadError,
                            persister.getFilename(),
                            "Persisted booking was null."));
                }
            }

            //noinspection Java8ListSort
            bookings.sort(BookingManager.getStartDateComparator());

            // Bookings that did load are handed to the manager even when errors are thrown below.
            getPersistedObject().setLoadedBookingModels(bookings);

            // Keep the errors, the cleanup clears the shared list
            final List<PersistenceError> errors = new ArrayList<>(mLoadErrors);

            // The flag is reset and the shared list cleared before any throw, so a failed load
            // does not leave the persister marked as loading.
            loadCompletedCleanup();

            if (!errors.isEmpty()) {
                throw new PersistenceException(errors);
            }
        } else {
            loadCompletedCleanup();
        }
    }
}
