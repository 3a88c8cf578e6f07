/*
 * Waits for the helper's essential persisted-data load and then reports success.
 */
package se.ixtalin.capp.sync.job;

import se.ixtalin.capp.helpers.persistence.LoadPersistedDataHelper;

public class LoadEssentialPersistedDataJob extends BaseJob {

    private final LoadPersistedDataHelper mLoadPersistedDataHelper;

    public LoadEssentialPersistedDataJob(LoadPersistedDataHelper loadPersistedDataHelper) {
        mLoadPersistedDataHelper = loadPersistedDataHelper;
    }

    @Override
    public void executeAsync(AsyncResultCallback callback) {
        // The completion callback goes only in the first slot. No path reports failure, so if the
        // helper never calls back, the job ends only through the 120 s timeout.
        mLoadPersistedDataHelper.loadAllPersistedData(() -> {
            // Essential persisted data was loaded
            callback.onFinish(true);
        }, null);
    }

    @Override
    public boolean isRequiredJob() {
        return true;
    }

    @Override
    public long getAsyncOperationTimeout() {
        return SHORT_ASYNC_OPERATION_TIMEOUT;
    }
}
