/*
 * Waits for the helper's persisted-bookings load and then reports success.
 */
package se.ixtalin.capp.sync.job;

import se.ixtalin.capp.helpers.persistence.LoadPersistedDataHelper;

public class LoadPersistedBookingsDataJob extends BaseJob {

    private final LoadPersistedDataHelper mLoadPersistedDataHelper;

    public LoadPersistedBookingsDataJob(LoadPersistedDataHelper loadPersistedDataHelper) {
        mLoadPersistedDataHelper = loadPersistedDataHelper;
    }

    @Override
    public void executeAsync(AsyncResultCallback callback) {
        // The completion callback goes only in the second slot. No failure path exists, so a
        // missing call-back ends the job through the 240 s timeout.
        mLoadPersistedDataHelper.loadAllPersistedData(null, () -> {
            // Local persisted bookings data was loaded
            callback.onFinish(true);
        });
    }

    @Override
    public boolean isRequiredJob() {
        return true;
    }

    @Override
    public long getAsyncOperationTimeout() {
        return MEDIUM_ASYNC_OPERATION_TIMEOUT;
    }
}
