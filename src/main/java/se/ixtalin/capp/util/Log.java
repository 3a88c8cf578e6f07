package se.ixtalin.capp.util;

import se.ixtalin.capp.domain.state.BuildTypeKt;

import timber.log.Timber;

/**
 * Verbose, debug, info and warning output is dropped in release builds. Only the e() methods
 * always reach Timber.
 */
public class Log {
    public static void v(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.v(e, tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.d(e, tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.i(e, tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.w(tag, msg);
        }
    }

    public static void w(String tag, Throwable e) {
        if (!BuildTypeKt.isReleaseBuild()) {
            Timber.w(e, tag);
        }
    }

    /**
     * Errors are logged in every build type, release included.
     */
    public static void e(String tag, String msg) {
        Timber.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Timber.e(e, tag, msg);
    }
}
