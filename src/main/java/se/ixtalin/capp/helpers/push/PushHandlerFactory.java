/*
 * Builds a fresh push handler on each call: either a notification handler bound to the given
 * foreground-state delegate, or a booking-update handler that takes no arguments.
 */
package se.ixtalin.capp.helpers.push;

import se.ixtalin.capp.interfaces.ForegroundStateDelegate;
import se.ixtalin.capp.push.messageHandlers.PushBookingUpdateMessageHandler;

public class PushHandlerFactory {

    /**
     * Package-private, so only classes in this package can ask the factory for handlers.
     */
    AbstractPushMessageHandler createNotificationMessageHandler(ForegroundStateDelegate foregroundStateDelegate) {
        return new PushNotificationMessageHandler(foregroundStateDelegate);
    }

    AbstractPushMessageHandler createPushBookingUpdateMessageHandler() {
        return new PushBookingUpdateMessageHandler();
    }

}
