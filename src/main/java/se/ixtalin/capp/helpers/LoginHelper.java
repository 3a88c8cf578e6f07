package se.ixtalin.capp.helpers;

import android.content.Context;
import android.content.Intent;

/**
 * Restarts the app from its launcher activity, e.g. after a logout.
 */
public final class LoginHelper {

    private LoginHelper() {
    }

    /**
     * Starts the launcher activity in a new task, clearing the current one.
     */
    public static void restartApplication(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        Intent restartIntent = Intent.makeRestartActivityTask(launchIntent.getComponent());
        context.startActivity(restartIntent);
    }

    /**
     * Restarts the app and ends the current process, so that no in-memory state survives.
     */
    public static void killAndRestartApplication(Context context) {
        restartApplication(context);
        Runtime.getRuntime().exit(0);
    }
}
