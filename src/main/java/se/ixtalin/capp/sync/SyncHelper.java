/*
 * Builds a fixed chain of eight startup jobs in a JobExecutor and times the run. sync records the
 * start time and starts the chain. When the chain ends, the listener logs the elapsed seconds and
 * forwards the result to the caller's callback. cancel drops the jobs that have not started yet.
 */
package se.ixtalin.capp.sync;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.sync.job.EssentialStartupCompletedJob;
import se.ixtalin.capp.sync.job.ImageCacheSyncJob;
import se.ixtalin.capp.sync.job.KillSwitchJob;
import se.ixtalin.capp.sync.job.LoadEssentialDataFromServerJob;
import se.ixtalin.capp.sync.job.LoadEssentialPersistedDataJob;
import se.ixtalin.capp.sync.job.LoadPersistedBookingsDataJob;
import se.ixtalin.capp.sync.job.NewTripBookingJob;
import se.ixtalin.capp.sync.job.RootModelJob;
import se.ixtalin.capp.util.Log;

public class SyncHelper {

  private final JobExecutor mJobExecutor;
  private long mStartSync;

  public SyncHelper(AppComponent appComponent, final Callback callback) {
    JobExecutor.ResultListener resultListener = success -> {
      // Elapsed milliseconds divided by 1000.0 give seconds, e.g. 2500 ms logs 2.5.
      Log.d(JobExecutor.TAG, "### Sync execution time was: " + ((System.currentTimeMillis() - mStartSync) / 1000.0));
      if (callback != null) {
        callback.onSyncFinish(success);
      }
    };
    // Jobs run in this order, one at a time. A failed required job ends the chain, so
    // EssentialStartupCompletedJob's broadcast goes out only after the required persisted-data,
    // root-model and server-data jobs before it have succeeded.
    mJobExecutor = new JobExecutor(resultListener)
        .addJob(new LoadEssentialPersistedDataJob(appComponent.getApp().getLoadPersistedDataHelperInstance()))
        .addJob(new RootModelJob(appComponent))
        .addJob(new KillSwitchJob(appComponent.getApp()))
        .addJob(new LoadEssentialDataFromServerJob(appComponent))
        .addJob(new EssentialStartupCompletedJob(LocalBroadcastManager.getInstance(appComponent.getAppContext())))
        .addJob(new LoadPersistedBookingsDataJob(appComponent.getApp().getLoadPersistedDataHelperInstance()))
        .addJob(new NewTripBookingJob(appComponent))
        .addJob(new ImageCacheSyncJob(appComponent.getAppState(), appComponent.getGraphQL(), appComponent.getImageLoader()));
  }

  public void sync() {
    // Must be set before executeAll, because the listener reads it to compute the duration.
    mStartSync = System.currentTimeMillis();
    mJobExecutor.executeAll();
  }

  public void cancel() {
    mJobExecutor.cancel();
  }

  public interface Callback {
    void onSyncFinish(boolean success);
  }
}
