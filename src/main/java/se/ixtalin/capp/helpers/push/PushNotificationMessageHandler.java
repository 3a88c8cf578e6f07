/*
 * Turns a push data map carrying notification JSON into a system notification. handleMessage
 * parses the payload with the shared Gson instance and builds a tap intent from the separate
 * deep-link entry. showNotification then picks the foreground or background content by the current
 * app state, and presentNotification posts it. The foreground flag is read twice: once for the
 * intent and once for the content choice.
 */
package se.ixtalin.capp.helpers.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

import se.ixtalin.capi.halligan.TCGsonFactory;
import se.ixtalin.capi.models.push.PushNotificationMessageModel;
import se.ixtalin.capp.R;
import se.ixtalin.capp.activities.DeepLinkStartActivity;
import se.ixtalin.capp.interfaces.ForegroundStateDelegate;
import se.ixtalin.capp.navigation.deeplink.DeepLinkManager;

import timber.log.Timber;

public class PushNotificationMessageHandler extends AbstractPushMessageHandler {
    /**
     * Data-map key whose value is the notification JSON; whether this key is present decides if
     * this handler claims the message.
     */
    protected static final String MESSAGE_PAYLOAD_DATA_PUSH_NOTIFICATION_MODEL_V1 = "push-notification-v1";
    /**
     * Data-map key for the deep-link JSON, read only when building the tap intent.
     */
    public static final String MESSAGE_PAYLOAD_DATA_DEEP_LINK_MESSAGE_MODEL_V1 = "deep-link-v1";

    private final ForegroundStateDelegate foregroundStateDelegate;

    public PushNotificationMessageHandler(ForegroundStateDelegate foregroundStateDelegate) {
        this.foregroundStateDelegate = foregroundStateDelegate;
    }

    @Override
    public boolean handleMessage(Context context, Map<String, String> data) {
        String messageTypeName = MESSAGE_PAYLOAD_DATA_PUSH_NOTIFICATION_MODEL_V1;
        String messageJson = data.get(messageTypeName);

        // A missing key (null) and an empty string both mean the message is not for this handler,
        // so false is returned and the next handler can try.
        if (!TextUtils.isEmpty(messageJson)) {
            // Handle message of this type
            Timber.d("Handling Message of type: %s", messageTypeName);
            // Attempt to parse the message
            PushNotificationMessageModel pushMessage = TCGsonFactory.GSON_FACTORY.getGson().fromJson(messageJson, PushNotificationMessageModel.class);

            // A null or invalid parsed model shows nothing, but the message still counts as
            // handled below.
            if(pushMessage != null && pushMessage.isValid()) {
                showNotification(context, pushMessage, getDeepLinkIntent(context, data, pushMessage, foregroundStateDelegate.isInForeground()));
            }

            // Returning true even when nothing was shown keeps a malformed notification payload
            // from being passed on to other handlers.
            return true;
        }

        return false;
    }

    private Intent getDeepLinkIntent(Context context, Map<String, String> data, PushNotificationMessageModel pushMessage, boolean appInForeground) {
        // Null when the message has no deep-link entry; it is passed to the parser unchecked.
        final String deepLinkDataJson = data.get(MESSAGE_PAYLOAD_DATA_DEEP_LINK_MESSAGE_MODEL_V1);
        return DeepLinkStartActivity.newIntent(context, DeepLinkManager.parseDeepLinkFromJsonString(deepLinkDataJson), pushMessage, appInForeground);
    }

    private void showNotification(Context context, PushNotificationMessageModel notificationMessage, Intent deepLinkIntent) {
        // Present it based on app state, foreground or background
        boolean isAppInForeground = foregroundStateDelegate.isInForeground();
        PushNotificationMessageModel.PushNotificationContentModel messageContent = null;

        // Each state uses only its own variant: in the foreground with no foreground content,
        // messageContent stays null and nothing is shown, even if background content exists.
        if (isAppInForeground && notificationMessage.getForeground() != null) {
            // Use foreground content
            messageContent = notificationMessage.getForeground();
        } else if (!isAppInForeground && notificationMessage.getBackground() != null) {
            // Use background content
            messageContent = notificationMessage.getBackground();
        }

        // Check to see if it is valid and can be shown
        if (messageContent != null && messageContent.shouldShow()) {
            // Falls back to the app name when the title is null or empty.
            final String title = TextUtils.isEmpty(messageContent.getTitle()) ? context.getString(R.string.app_name) : messageContent.getTitle();
            presentNotification(context, title, messageContent.getText(), isAppInForeground, deepLinkIntent);
        }
    }

    /**
     * Shows the push message that was parsed
     *
     * @param title The Title for the message
     * @param text  The Text body of the message
     */
    protected void presentNotification(Context context, String title, String text, boolean showAsHeadsUp, Intent deepLinkIntent) {
        // Using the current time as the request code makes each PendingIntent distinct, so a new
        // notification does not pick up an earlier one's intent; FLAG_IMMUTABLE keeps the intent
        // from being altered.
        PendingIntent deepLinkPendingIntent = PendingIntent.getActivity(context,
                                                                        (int) System.currentTimeMillis(),
                                                                        deepLinkIntent,
                                                                        PendingIntent.FLAG_IMMUTABLE);


        // Casting milliseconds to int keeps the low 32 bits, which can be negative; the id changes
        // per call, so each push adds a new notification rather than replacing the previous one.
        int notification_id = (int) System.currentTimeMillis();
        // Foreground pushes vibrate and get high priority (heads-up), while background pushes play
        // the default sound at default priority; see also the priority set below.
        int notificationFlags = showAsHeadsUp ? Notification.DEFAULT_VIBRATE : Notification.DEFAULT_SOUND;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "capp_default_channel_id");
        builder.setAutoCancel(true);
        builder.setColor(ContextCompat.getColor(context, R.color.core));
        builder.setContentIntent(deepLinkPendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setDefaults(notificationFlags);
        builder.setPriority(showAsHeadsUp ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
        builder.setSmallIcon(R.drawable.nltg_wave);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

        // Build and notify
        Notification notification = builder.build();
        // The tag is always the app name, so telling notifications apart rests entirely on the
        // time-based id.
        notificationManager.notify(context.getString(R.string.app_name), notification_id, notification);
    }

}
