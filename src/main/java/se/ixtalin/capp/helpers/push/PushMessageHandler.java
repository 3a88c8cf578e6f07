/*
 * Dispatches a push data map to two handlers in turn. The factory creates new handlers for every
 * message, and the notification handler receives the stored foreground delegate.
 */
package se.ixtalin.capp.helpers.push;

import android.content.Context;

import java.util.Map;

import se.ixtalin.capp.interfaces.ForegroundStateDelegate;

public class PushMessageHandler extends AbstractPushMessageHandler {


    private final PushHandlerFactory pushHandlerFactory;
    private final ForegroundStateDelegate foregroundStateDelegate;

    public PushMessageHandler(PushHandlerFactory pushHandlerFactory, ForegroundStateDelegate foregroundStateDelegate) {
        this.pushHandlerFactory = pushHandlerFactory;
        this.foregroundStateDelegate = foregroundStateDelegate;
    }

    @Override
    public boolean handleMessage(Context context, Map<String, String> data) {

        // Because the OR short-circuits, the booking handler runs only when the notification
        // handler returns false, so a non-empty push-notification-v1 entry never reaches it; the
        // result is false only when both decline.
        return pushHandlerFactory.createNotificationMessageHandler(foregroundStateDelegate).handleMessage(context, data) ||
                pushHandlerFactory.createPushBookingUpdateMessageHandler().handleMessage(context, data);
    }
}
