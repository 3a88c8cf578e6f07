/*
 * Wraps Timber so that each call sets a tag before logging. Verbose, debug, info and warning
 * output is dropped in release builds, while error output is logged in every build type.
 */
package se.ixtalin.capp.util;

import se.ixtalin.capp.domain.state.BuildTypeKt;

import timber.log.Timber;

public class Log {
    public static void v(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).v(msg);
        }
    }

    public static void v(String tag, String msg, Throwable e) {
        // Timber takes the throwable first, so the arguments are passed in the reverse of this
        // method's order.
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).v(e, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).d(msg);
        }
    }

    public static void d(String tag, String msg, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).d(e, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).i(msg);
        }
    }

    public static void i(String tag, String msg, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).i(e, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.tag(tag).w(msg);
        }
    }

    public static void w(String tag, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            // No Timber tag is set here, and the tag string is passed as the message logged with
            // the throwable.
            Timber.w(e, tag);
        }
    }

    /**
     * There is no release check, so errors are logged in all builds.
     */
    public static void e(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Timber.tag(tag).e(e, msg);
    }
}
