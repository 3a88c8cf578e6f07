/*
 * Base for data sources. load runs synchronously with the current strategy, while loadAsync runs
 * it on the network executor and posts the result or error to the main thread. Cancellation works
 * one way: after cancelAsyncLoad, new async loads do not start and pending callbacks are dropped,
 * and nothing resets the flag.
 */
package se.ixtalin.data.repository;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import se.ixtalin.data.repository.strategy.DefaultStrategy;
import se.ixtalin.data.repository.strategy.Strategy;

public abstract class Repository<T> {

    /**
     * Shared by every loadAsync call on this instance and read from both the network and main
     * threads.
     */
    private final AtomicBoolean mCancel = new AtomicBoolean(false);

    private final AppExecutors mAppExecutors;

    private Strategy mStrategy;

    public Repository(AppExecutors appExecutors) {
        this.mAppExecutors = appExecutors;
        mStrategy = new DefaultStrategy();
    }

    public void loadAsync(final Callback<T> callback) {
        // Once cancelled, the callback is never invoked for later calls.
        if (mCancel.get()) {
            return;
        }

        mAppExecutors.networkIO().execute(() -> {
            try {
                T data = load();
                // The flag is checked again on the main thread, because cancelAsyncLoad may be
                // called while load runs. The load itself is not interrupted.
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!mCancel.get()) {
                            callback.onSuccess(data);
                        }
                    }
                });
            } catch (final Throwable t) {
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (!mCancel.get()) {
                            callback.onFail(t);
                        }
                    }
                });
            }
        });
    }

    public void cancelAsyncLoad() {
        mCancel.set(true);
    }

    protected Strategy getStrategy() {
        return mStrategy;
    }

    public void setStrategy(Strategy strategy) {
        if (strategy == null) {
            // null falls back to DefaultStrategy, so getStrategy never returns null here.
            mStrategy = new DefaultStrategy();
        } else {
            mStrategy = strategy;
        }
    }

    public abstract T load() throws IOException;
}
