/*
 * Runs interactors on one ThreadPoolExecutor reached through a lazily created singleton. Each
 * submitted task calls run() and then onFinished(), and it logs any Throwable with Timber before
 * rethrowing it.
 */
package se.ixtalin.capp.interactor.executor.impl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import se.ixtalin.capp.interactor.base.AbstractInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;

import timber.log.Timber;

public class BackgroundThreadExecutorImpl implements BackgroundThreadExecutor {

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    /**
     * Seconds that an idle thread above the core count waits before it ends.
     */
    private static final int KEEP_ALIVE_TIME = 120;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Unbounded queue: tasks wait here once the core threads are busy, and submit never rejects a
     * task for lack of space.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>();

    private final ThreadPoolExecutor threadPoolExecutor;
    private static volatile BackgroundThreadExecutor instance;

    private BackgroundThreadExecutorImpl() {
        threadPoolExecutor = new ThreadPoolExecutor( CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TIME_UNIT, WORK_QUEUE );
    }

    public static BackgroundThreadExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundThreadExecutorImpl();
        }
        return instance;
    }

    @Override
    public void executeInBackgroundThread(final AbstractInteractor interactor) {
        threadPoolExecutor.submit(() -> {
            try{
                interactor.run();
                // Reached only when run() returns normally; it resets isRunning and isCanceled.
                interactor.onFinished();
            } catch (Throwable e){
                Timber.e(e);
                throw e;
            }
        });
    }
}
