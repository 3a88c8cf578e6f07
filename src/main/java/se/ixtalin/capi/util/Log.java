/*
 * A static facade over Timber that forwards tagged messages at verbose, debug, info, warn, error
 * and assert levels, but only while a global switch is on. The switch starts off, so nothing is
 * forwarded until setsIsLoggingEnabled(true) is called. Even then, Timber only emits through trees
 * that have been planted.
 */
package se.ixtalin.capi.util;

import timber.log.Timber;

public class Log {
    /**
     * Shared by every logging method. It defaults to false.
     */
    private static boolean sIsLoggingEnabled;

    private Log() {
        // Prevent instantiation
    }

    /**
     * Enables or disables logging.
     *
     * @param logging <code>True</code> if logging is to be enabled, <code>False</code> otherwise
     */
    public static void setsIsLoggingEnabled(boolean logging) {
        sIsLoggingEnabled = logging;
    }

    public static void v(String tag, String message) {
        if (sIsLoggingEnabled) {
            // Timber.tag applies only to the next log call, so the tag and the message are issued
            // together in one expression.
            Timber.tag(tag).v(message);
        }
    }

    public static void v(String tag, String message, Throwable throwable) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).v(throwable, message);
        }
    }

    public static void d(String tag, String message) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).d(message);
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).d(throwable, message);
        }
    }

    public static void i(String tag, String message) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).i(message);
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).i(throwable, message);
        }
    }

    public static void w(String tag, String message) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).w(message);
        }
    }

    /**
     * Logs only the throwable, with no message text.
     */
    public static void w(String tag, Throwable throwable) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).w(throwable);
        }
    }

    public static void e(String tag, String message) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).e(message);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).e(throwable, message);
        }
    }

    /**
     * Maps to Timber's assert-level call.
     */
    public static void wtf(String tag, String message) {
        if (sIsLoggingEnabled) {
            Timber.tag(tag).wtf(message);
        }
    }
}
