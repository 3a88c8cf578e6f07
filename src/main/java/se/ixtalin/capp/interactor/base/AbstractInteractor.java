/*
 * Base for background jobs. execute() clears the cancel flag, marks the job running and hands
 * itself to the background executor, which calls run() and then onFinished(). Subclasses post
 * results through executeOnMainThread, which drops them once cancel() has been called, and can
 * call verifyCanceled() to abort partway through.
 */
package se.ixtalin.capp.interactor.base;

import se.ixtalin.capp.interactor.InteractorCanceledException;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;

public abstract class AbstractInteractor implements Interactor {

    protected final BackgroundThreadExecutor threadExecutor;
    protected final MainThreadExecutor mainThread;

    /**
     * Volatile so that a cancel() on one thread is seen by run() on a pool thread and by runnables
     * posted to the main thread.
     */
    protected volatile boolean isCanceled;
    protected volatile boolean isRunning;

    public AbstractInteractor(BackgroundThreadExecutor threadExecutor, MainThreadExecutor mainThread) {
        this.threadExecutor = threadExecutor;
        this.mainThread = mainThread;
    }

    @Override
    public void cancel() {
        isCanceled = true;
        isRunning = false;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    public void onFinished() {
        isRunning = false;
        isCanceled = false;
    }

    @Override
    public void execute() {
        isCanceled = false;
        isRunning = true;
        threadExecutor.executeInBackgroundThread(this);
    }

    protected void executeOnMainThread(final Runnable runnable) {
        if (isCanceled) {
            return;
        }
        // The flag is checked again on the main thread, because cancel() may come after the
        // runnable is posted but before it runs.
        mainThread.executeOnMainThread(() -> {
            if (!isCanceled) {
                runnable.run();
            }
        });
    }

    protected void verifyCanceled() {
        if (isCanceled) {
            throw new InteractorCanceledException();
        }
    }

    public abstract void run();
}
