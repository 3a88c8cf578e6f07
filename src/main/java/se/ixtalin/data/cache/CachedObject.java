/*
 * Keeps a value with a deadline on the elapsedRealtime clock, which wall-clock changes do not
 * move.
 */
package se.ixtalin.data.cache;

import android.os.SystemClock;

/**
 * A cached value with its expiry; without an expiry time it never expires.
 */
class CachedObject<T> {

    private static final long NO_EXPIRY = -1;

    private final T object;
    private final long expiresAt;

    CachedObject(T object) {
        this.object = object;
        this.expiresAt = NO_EXPIRY;
    }

    CachedObject(T object, int expiryTimeInSec) {
        this.object = object;
        // For 60 seconds at elapsed time 5000 ms, expiresAt is 65000; the L makes the
        // multiplication use long.
        this.expiresAt = SystemClock.elapsedRealtime() + expiryTimeInSec * 1000L;
    }

    boolean isExpired() {
        return expiresAt != NO_EXPIRY && SystemClock.elapsedRealtime() >= expiresAt;
    }

    T getObject() {
        return object;
    }
}
