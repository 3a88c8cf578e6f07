/*
 * Registers the app's two notification channels with the system NotificationManager: a default
 * channel with high importance and lights tinted with the core color, and a downloads channel with
 * low importance. The public setup methods take the channel name and description from bundled
 * string resources, while the update methods pass caller-supplied text to the same private
 * builders. Each builder creates a channel under a fixed id, so a later call with the same id
 * rewrites the name and description of the channel already registered.
 */
package se.ixtalin.capp.helpers.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import se.ixtalin.capp.R;

/**
 * Setup default appwide Notification-Channels
 */
public class NotificationsHelper {

    /**
     * Fixed ids, so every setup or update call for a channel targets the same registered channel.
     */
    public static final String CAPP_DEFAULT_CHANNEL_ID = "capp_default_channel_id";
    public static final String CAPP_DOWNLOADS_CHANNEL_ID = "capp_downloads_channel_id";

    public static void setupDefaultNotificationChannel(Context context) {
        setupDefaultNotificationChannel(context,
                context.getString(R.string.tc_bundled_localized_push_notification_channel_name),
                context.getString(R.string.tc_bundled_localized_push_notification_channel_description));
    }

    /**
     * Same path as the bundled setup but with caller text; an empty name leaves the existing
     * channel untouched.
     */
    public static void updateDefaultNotificationChannel(Context context, String updateChannelName, String updateChannelDescription) {
        setupDefaultNotificationChannel(context, updateChannelName, updateChannelDescription);
    }

    public static void setupDownloadsNotificationChannel(Context context) {
        setupDownloadsNotificationChannel(context,
                context.getString(R.string.tc_bundled_localized_download_notification_channel_name),
                context.getString(R.string.tc_bundled_localized_download_notification_channel_description));
    }

    public static void updateDownloadsNotificationChannel(Context context, String updateChannelName, String updateChannelDescription) {
        setupDownloadsNotificationChannel(context, updateChannelName, updateChannelDescription);
    }

    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Push/default channel
    private static void setupDefaultNotificationChannel(Context context, String channelName, String channelDescription) {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing name creates
        // or updates nothing.
        if (!TextUtils.isEmpty(channelName)) {
            NotificationChannel notificationChannel = new NotificationChannel(CAPP_DEFAULT_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(ContextCompat.getColor(context, R.color.core));
            getNotificationManager(context).createNotificationChannel(notificationChannel);
        }
    }

    private static void setupDownloadsNotificationChannel(Context context, String channelName, String channelDescription) {
        if (!TextUtils.isEmpty(channelName)) {
            // Low importance and, unlike the default channel, no light settings.
            NotificationChannel notificationChannel = new NotificationChannel(CAPP_DOWNLOADS_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channelDescription);
            getNotificationManager(context).createNotificationChannel(notificationChannel);
        }
    }
}
