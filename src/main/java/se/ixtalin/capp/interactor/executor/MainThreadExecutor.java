/*
 * Contract for posting a Runnable; AbstractInteractor.executeOnMainThread delivers results through
 * it.
 */
package se.ixtalin.capp.interactor.executor;

public interface MainThreadExecutor {
    void executeOnMainThread(final Runnable runnable);
}
