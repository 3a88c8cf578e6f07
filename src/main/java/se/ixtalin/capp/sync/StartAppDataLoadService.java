/*
 * Runs the startup sync inside an Android started service. onStartCommand builds a SyncHelper and
 * starts its sync; when the sync's callback fires, it sends a local broadcast
 * "action_start_app_data_load_competed" with the boolean result under "extra_data", clears the
 * helper and stops the service. A non-null helper marks a sync in progress, so start commands that
 * arrive meanwhile are skipped. onDestroy cancels the jobs that have not started yet.
 */
package se.ixtalin.capp.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.util.Log;

@AndroidEntryPoint
public class StartAppDataLoadService extends Hilt_StartAppDataLoadService {
  private static final String TAG = StartAppDataLoadService.class.getSimpleName();

  @Inject
  protected AppComponent appComponent;

  /**
   * Non-null only between the start of a sync and its result callback.
   */
  private SyncHelper mSyncHelper;

  public static void startService(Context context) {
    context.startService(new Intent(context, StartAppDataLoadService.class));
  }

  public static void stopService(Context context) {
    context.stopService(new Intent(context, StartAppDataLoadService.class));
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Log.d(TAG, "onCreate()");
  }

  @Override
  public void onDestroy() {
    Log.d(TAG, "onDestroy()");
    if (mSyncHelper != null) {
      // Only drops queued jobs; a job already running on the executor thread is not interrupted.
      mSyncHelper.cancel();
    }
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    Log.d(TAG, "onStartCommand() commandId=" + startId);
    if (mSyncHelper != null) {
      Log.w(TAG, "Service is executing prev command! Skip commandId=" + startId);
      // We don't want to start again, already started
      return Service.START_NOT_STICKY;
    }
    // JobExecutor posts this callback through a main-looper Handler, so it runs on the main
    // thread, the same thread as onStartCommand.
    mSyncHelper = new SyncHelper(appComponent, success -> {
      // Notifies that we are close to complete sync()
      Intent data = new Intent("action_start_app_data_load_competed");
      data.putExtra("extra_data", success);
      LocalBroadcastManager.getInstance(StartAppDataLoadService.this).sendBroadcast(data);

      // Clearing the helper lets a later startService call begin a new sync.
      mSyncHelper = null;

      stopSelf();
    });

    mSyncHelper.sync();

    // Don't restart the service if it gets killed
    return Service.START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is only started and stopped.
    return null;
  }
}
