/*
 * Receives Firebase Cloud Messaging callbacks. The data map of each incoming message goes first to
 * the injected ExponeaManager, and the app's own PushMessageHandler runs only when that call
 * returns false. A new token goes to ExponeaManager and is then announced in a local broadcast.
 */
package se.ixtalin.capp.services;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import se.ixtalin.capp.helpers.push.PushHandlerFactory;
import se.ixtalin.capp.helpers.push.PushMessageHandler;
import se.ixtalin.capp.interfaces.ForegroundStateDelegate;
import se.ixtalin.capp.messageinbox.ExponeaManager;
import se.ixtalin.capp.util.Log;

import timber.log.Timber;

/**
 * Handles incoming push messages. Messages that exponeaManager does not handle are passed on
 * to the app's own push message handling.
 */
public class TcFirebaseMessagingService extends Hilt_TcFirebaseMessagingService {

    private static final String TAG = TcFirebaseMessagingService.class.getSimpleName();

    @Inject
    public ExponeaManager exponeaManager;

    private final PushHandlerFactory factory = new PushHandlerFactory();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (!exponeaManager.handleRemoteMessage(remoteMessage.getData())) {
            handleAppPushMessage(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        exponeaManager.handleNewToken(newToken);
        Log.d(TAG, "New Firebase Token received");
        broadcastFirebaseTokenUpdated();
    }

    private void broadcastFirebaseTokenUpdated() {
        // The intent carries only the action string and no extras, so receivers must get the token
        // some other way.
        Intent intent = new Intent("action_firebase_token_updated");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void handleAppPushMessage(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A message with an empty data map, such as one carrying only a notification payload, is
        // dropped without any handling.
        if (data.size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            // The application context is cast to ForegroundStateDelegate, so the Application class
            // must implement that interface, or this line throws ClassCastException. A new handler
            // is built for each message, but every handler shares the same factory.
            PushMessageHandler handler = new PushMessageHandler(factory, (ForegroundStateDelegate) getApplicationContext());
            handler.handleMessage(getApplication(), data);
        }
    }
}
