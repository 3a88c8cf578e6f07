/*
 * Renames the default and download notification channels using localized strings. onCreate gets a
 * localizations interactor with this service as its callback. onStartCommand runs the interactor
 * unless it is already running, and either callback then stops the service. onDestroy cancels the
 * interactor.
 */
package se.ixtalin.capp.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

import se.ixtalin.capi.halligan.Localization;
import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.R;
import se.ixtalin.capp.TcApplication;
import se.ixtalin.capp.helpers.notifications.NotificationsHelper;
import se.ixtalin.capp.interactor.LocalizationsInteractor;
import se.ixtalin.capp.util.LocalizationUtil;

import timber.log.Timber;

public class UpdateNotificationChannelsService extends Service implements LocalizationsInteractor.Callback {
    private LocalizationsInteractor interactor;

    @Override
    public void onCreate() {
        super.onCreate();

        interactor = ((TcApplication)getApplication()).getInteractorFactory().getLocalizationsInteractor(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // get localized strings
        if (!interactor.isRunning()) interactor.execute();

        // START_STICKY lets the system recreate the service if its process dies before stopSelf.
        // The intent is never read, so the null intent of such a restart does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        interactor.cancel();
        super.onDestroy();
    }

    @Override
    public void onLocalizationsRetrievalFailed(Exception error) {
        Timber.e(error);
        // On failure the error is only logged, and the channels keep their current names.
        stopSelf();
    }

    @Override
    public void onLocalizationsRetrieved(LocalizationsModel localizationsModel) {
        List<Localization> localizations = localizationsModel.getLocalizations();
        if (localizations != null) {
            String channelName = LocalizationUtil.findString(localizations, getString(R.string.tc_localized_notifications_channel_name));
            String channelDescription = LocalizationUtil.findString(localizations, getString(R.string.tc_localized_notifications_channel_description));
            // A channel is updated only when its name lookup returns non-empty text. The
            // description is passed on as found, even if it is empty or null.
            if (!TextUtils.isEmpty(channelName))
                NotificationsHelper.updateDefaultNotificationChannel(this, channelName, channelDescription);

            channelName = LocalizationUtil.findString(localizations, getString(R.string.tc_localized_notifications_channel_download_name));
            channelDescription = LocalizationUtil.findString(localizations, getString(R.string.tc_localized_notifications_channel_download_description));
            if (!TextUtils.isEmpty(channelName))
                NotificationsHelper.updateDownloadsNotificationChannel(this, channelName, channelDescription);
        }

        // The service stops after either result, including when the localization list is null.
        stopSelf();
    }

    /**
     * Calling this while the service is alive reaches onStartCommand again, and the isRunning
     * check there stops a second fetch from starting.
     */
    public static void startService(Context context) {
        Intent updateNotificationChannels = new Intent(context, UpdateNotificationChannelsService.class);
        context.startService(updateNotificationChannels);
    }
}
