/*
 * Hands out two executors: by default a fixed pool of three threads for network work, and one that
 * posts to the main Looper. The two-argument constructor accepts any other pair instead.
 */
package se.ixtalin.data.repository;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors the repositories run on: network work off the main thread, results on the main thread.
 */
public class AppExecutors {

    private static final int NETWORK_THREADS = 3;

    private final Executor networkIO;
    private final Executor mainThread;

    public AppExecutors(Executor networkIO, Executor mainThread) {
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this(Executors.newFixedThreadPool(NETWORK_THREADS), new MainThreadExecutor());
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the command behind work already waiting on the main thread, so it runs
            // later even when called from that thread.
            mainThreadHandler.post(command);
        }
    }
}
