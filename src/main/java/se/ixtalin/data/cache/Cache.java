package se.ixtalin.data.cache;

/**
 * Key-value cache used by the repositories; an entry may carry an expiry time in seconds.
 *
 * @param <T> type of the cached values
 */
public interface Cache<T> {

    T get(String key);

    void put(String key, T value);

    void put(String key, T value, int expirationTimeSec);

    void remove(String key);

    void clear();
}
