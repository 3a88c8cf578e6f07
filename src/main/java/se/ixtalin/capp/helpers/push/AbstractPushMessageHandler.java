package se.ixtalin.capp.helpers.push;

import android.content.Context;

import java.util.Map;

/**
 * Handlers are chained, and returning true stops later handlers from seeing the message.
 */
public abstract class AbstractPushMessageHandler {

    /**
     * Extendable method
     * @param context the Context of the Firebase receiver
     * @param data the data object to handle
     *
     * @return whether or not it could handle this data object
     */
    public abstract boolean handleMessage(Context context, Map<String, String> data);
}
