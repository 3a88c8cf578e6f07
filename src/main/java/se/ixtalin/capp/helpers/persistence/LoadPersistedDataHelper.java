/*
 * Loads every persisted object from file once, in two stages, and tells registered listeners when
 * each stage finishes. loadAllPersistedData queues the caller's listeners and, on the first call,
 * starts doLoadIfFirstCall; later calls either wait for the running load or are answered at once
 * from the stored status. Three RequestLatch counters track the load: one count per persister for
 * basic data, one per extended persister for extended data, and one of two that completes when
 * both others reach zero. Status goes from not started to in progress, then basic completed, then
 * extended completed.
 */
package se.ixtalin.capp.helpers.persistence;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.ixtalin.capp.helpers.dataloaders.RequestLatch;
import se.ixtalin.capp.persistence.ExtendedObjectPersister;
import se.ixtalin.capp.persistence.ObjectPersister;
import se.ixtalin.capp.util.Log;

public class LoadPersistedDataHelper {

    private static final String TAG = "LoadPersistedDataHelper";

    /**
     * Pending listeners; each is called once and then dropped, since notifyBasic and
     * notifyExtended clear the list after the loop.
     */
    private final List<OnLoadPersistedDataListener> mLoadBasicPersistedDataListeners = Collections.synchronizedList(new ArrayList<OnLoadPersistedDataListener>());
    private final List<OnLoadPersistedDataListener> mLoadExtendedPersistedDataListeners = Collections.synchronizedList(new ArrayList<OnLoadPersistedDataListener>());

    /**
     * Read and written only under this object's lock; decides whether a call starts a load, waits,
     * or is answered at once.
     */
    private LoadPersistedDataStatus mLoadDataStatus = LoadPersistedDataStatus.LoadNotStarted;


    private final List<ObjectPersister> mPersisterList;

    public LoadPersistedDataHelper(List<ObjectPersister> persisterList) {
        // Copied, so changes to the caller's list after construction do not affect which
        // persisters are loaded.
        mPersisterList = new ArrayList<>(persisterList);
    }

    public interface OnLoadPersistedDataListener {
        void onCompleted();
    }

    private enum LoadPersistedDataStatus {
        LoadNotStarted,
        LoadInProgress,
        LoadBasicCompleted,
        LoadExtendedCompleted
    }

    public void loadAllPersistedData(final OnLoadPersistedDataListener basicDataListener,
                                     final OnLoadPersistedDataListener extendedDataListener) {
        synchronized (LoadPersistedDataHelper.this) {
            if (basicDataListener != null) {
                synchronized (LoadPersistedDataHelper.this) {
                    mLoadBasicPersistedDataListeners.add(basicDataListener);
                }
            }
            if (extendedDataListener != null) {
                synchronized (LoadPersistedDataHelper.this) {
                    mLoadExtendedPersistedDataListeners.add(extendedDataListener);
                }
            }

            // Example: a call after basic data finished but before extended data runs its basic
            // listener now and keeps its extended listener queued until extended completion.
            switch (mLoadDataStatus) {
                case LoadNotStarted:
                    doLoadIfFirstCall(mPersisterList);
                    break;
                case LoadInProgress:
                    // listeners are notified when the ongoing load completes
                    break;
                case LoadBasicCompleted:
                    notifyListeners();
                    break;
                case LoadExtendedCompleted:
                    notifyListeners();
                    break;
            }
        }
    }

    private synchronized void notifyListeners() {
        switch (mLoadDataStatus) {
            case LoadBasicCompleted:
                notifyBasic();
                break;
            case LoadExtendedCompleted:
                // Basic listeners run here too, so one registered after extended completion is
                // still called.
                notifyBasic();
                notifyExtended();
                break;
        }
    }

    private synchronized void notifyExtended() {
        for (OnLoadPersistedDataListener extendedListener : mLoadExtendedPersistedDataListeners) {
            extendedListener.onCompleted();
        }
        mLoadExtendedPersistedDataListeners.clear();
    }

    private synchronized void notifyBasic() {
        for (OnLoadPersistedDataListener basicListener : mLoadBasicPersistedDataListeners) {
            basicListener.onCompleted();
        }
        mLoadBasicPersistedDataListeners.clear();
    }

    private synchronized void onExtendedLoadCompleted() {
        // set flag
        mLoadDataStatus = LoadPersistedDataStatus.LoadExtendedCompleted;
        notifyListeners();
    }

    private synchronized void onBasicLoadCompleted() {
        // set flag
        mLoadDataStatus = LoadPersistedDataStatus.LoadBasicCompleted;
        notifyListeners();
    }

    /**
     * Loads from file every persister whose object is not yet set in memory.
     */
    private synchronized void doLoadIfFirstCall(final List<ObjectPersister> persisterList) {
        // Set before any latch is counted, so later calls only queue their listeners instead of
        // starting a second load.
        mLoadDataStatus = LoadPersistedDataStatus.LoadInProgress;

        final long startTimeShiftt = SystemClock.elapsedRealtime();

        // One count per persister, counted down once its basic data is handled: skipped, loaded,
        // missing or unreadable.
        final RequestLatch latchForAllOBJECTS = new RequestLatch(persisterList.size());

        int persisters = 0;
        for (ObjectPersister persister : persisterList) {
            if (persister instanceof ExtendedObjectPersister) {
                persisters++;
            }
        }

        // Example: five persisters of which two are extended give counts 5, 2 and 2 for the three
        // latches.
        final RequestLatch latchForExtObjects = new RequestLatch(persisters);
        // waits for both the basic latch and the extended latch
        final RequestLatch latchForSuperLatch = new RequestLatch(2);

        latchForAllOBJECTS.setOnZeroReachedRunnable(new Runnable() {
            @Override
            public void run() {
                synchronized (LoadPersistedDataHelper.this) {
                    long timeTakenForBasicData = SystemClock.elapsedRealtime() - startTimeShiftt;
                    Log.v(TAG, "Basic Data Loaded from file after: " + timeTakenForBasicData + " ms");
                    // Basic completion is recorded before the super latch is counted, so extended
                    // completion, which needs this count, always comes after it.
                    onBasicLoadCompleted();
                    latchForSuperLatch.countDown();
                }
            }
        });

        latchForExtObjects.setOnZeroReachedRunnable(new Runnable() {
            @Override
            public void run() {
                synchronized (LoadPersistedDataHelper.this) {
                    latchForSuperLatch.countDown();
                }
            }
        });

        latchForSuperLatch.setOnZeroReachedRunnable(new Runnable() {
            @Override
            public void run() {

                long timeTakenForallData = SystemClock.elapsedRealtime() - startTimeShiftt;
                Log.v(TAG, "All Data Loaded from file after: " + timeTakenForallData + " ms");
                onExtendedLoadCompleted();

            }
        });

        // persisters that dont have objects in memory must be loaded from file
        for (ObjectPersister persister : persisterList) {

            boolean persisterIsExt = persister instanceof ExtendedObjectPersister;
            boolean fileExists = persister.fileExists();

            // Extended persisters are judged by their extended data, so one with basic data in
            // memory but no extended data is still loaded from file.
            boolean isSet = persisterIsExt ? ((ExtendedObjectPersister) persister).objectExtendedDataIsSet() : persister.objectIsSet();

            if (!isSet && fileExists) {
                loadObjectFromFile(latchForExtObjects, latchForAllOBJECTS, persister);
            } else {
                // Nothing to load, so count down at once. RequestLatch posts the zero runnable
                // through a Handler, so completion runs later on a looper, not inside this method.
                latchForAllOBJECTS.countDown();
                if (persisterIsExt) {
                    latchForExtObjects.countDown();
                }
            }
        }
    }

    /**
     * Helper-method to load data from file
     */
    private void loadObjectFromFile(final RequestLatch extendedLatch, final RequestLatch basicLatch, final ObjectPersister persister) {

        persister.loadFromFile(new ExtendedObjectPersister.OnLoadExtendedListener() {

            @Override
            public void onLoadExtendedComplete(List<PersistenceError> listOfpersisterErrors) {
                // Errors are only logged; the extended latch counts down either way, so a failed
                // extended load still lets the stage complete.
                if (listOfpersisterErrors != null) {
                    for (PersistenceError persistenceError : listOfpersisterErrors) {
                        Log.e(TAG, persistenceError.toString());
                    }
                }
                extendedLatch.countDown();
            }

            @Override
            public void onLoadSuccess() {
                basicLatch.countDown();
            }


            @Override
            public void onFileNotFound() {
                basicLatch.countDown();
            }

            @Override
            public void onReadError(Exception e) {
                Log.e(TAG, "Failed to load Object from File for Persister: " + persister.getClass().getName());
                // With the unreadable file deleted, the next load finds no file and skips this
                // persister.
                persister.deleteFile();
                basicLatch.countDown();
            }
        });
    }
}
