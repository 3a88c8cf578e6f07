package se.ixtalin.data.repository;

/**
 * Result of {@link Repository#loadAsync(Callback)}, delivered on the main thread.
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFail(Throwable throwable);
}
