/*
 * Keeps objects in memory under string keys, each with an optional expiry, and drops an expired
 * entry only when it is read. Every operation locks on the instance, so calls from several threads
 * run one at a time.
 */
package se.ixtalin.data.cache;

import android.util.ArrayMap;

import java.util.Map;

public class MemoryCache<T> implements Cache<T> {

    /**
     * ArrayMap is not synchronized itself; every access below goes through a synchronized block.
     */
    private final Map<String, CachedObject<T>> map = new ArrayMap<>();

    public void put(String key, T obj, int expiryTimeInSec) {
        synchronized (this) {
            map.put(key, new CachedObject<>(obj, expiryTimeInSec));
        }
    }

    public void put(String key, T obj) {
        synchronized (this) {
            map.put(key, new CachedObject<>(obj));
        }
    }

    public T get(String key) {
        synchronized (this) {
            CachedObject<T> t = map.get(key);

            if (t == null)
                return null;

            if (t.isExpired()) {
                // remove takes the same monitor again, which Java's reentrant locks allow.
                remove(key);
                return null;
            }

            return t.getObject();
        }
    }

    public void remove(String key) {
        synchronized (this) {
            map.remove(key);
        }
    }

    public void clear() {
        synchronized (this) {
            map.clear();
        }
    }

}
