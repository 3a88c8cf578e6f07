/*
 * Announces that the essential startup data is ready by sending a local broadcast, then succeeds
 * at once.
 */
package se.ixtalin.capp.sync.job;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class EssentialStartupCompletedJob extends BaseJob {

    private final LocalBroadcastManager localBroadcastManager;

    public EssentialStartupCompletedJob(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    private void allDataLoadedBroadcast() {
        Intent data = new Intent("action_load_essential_data_competed");
        localBroadcastManager.sendBroadcast(data);
    }

    @Override
    public void executeAsync(AsyncResultCallback callback) {
        // The broadcast is sent before onFinish, so the next job in the chain starts only after it
        // has been sent.
        allDataLoadedBroadcast();
        callback.onFinish(true);
    }

    @Override
    public long getAsyncOperationTimeout() {
        return SHORT_ASYNC_OPERATION_TIMEOUT;
    }

    /**
     * A required job, but it reports only success, so it never ends the chain through a false
     * result.
     */
    @Override
    public boolean isRequiredJob() {
        return true;
    }

}
