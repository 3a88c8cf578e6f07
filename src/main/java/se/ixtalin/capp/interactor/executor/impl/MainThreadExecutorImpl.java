/*
 * Posts runnables to the Android main thread through a Handler bound to the main Looper, held in a
 * lazily created singleton.
 */
package se.ixtalin.capp.interactor.executor.impl;

import android.os.Handler;
import android.os.Looper;

import se.ixtalin.capp.interactor.executor.MainThreadExecutor;

public class MainThreadExecutorImpl implements MainThreadExecutor {

    private static MainThreadExecutor instance;
    private final Handler handler;

    private MainThreadExecutorImpl() {
        handler = new Handler( Looper.getMainLooper() );
    }

    @Override
    public void executeOnMainThread(Runnable runnable) {
        // post queues the runnable even when called on the main thread, so it runs after the
        // current message has finished.
        handler.post( runnable );
    }

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            instance = new MainThreadExecutorImpl();
        }
        return instance;
    }
}
