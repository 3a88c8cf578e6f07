package se.ixtalin.capp.helpers.dataloaders;

import android.os.Handler;
import android.os.Looper;

/**
 * CountdownLatch for load requests.
 * Posts a runnable when the count reaches zero.
 */
public class RequestLatch {

    /**
     * This is static, so it applies to every latch, including ones already created.
     */
    private static boolean mUseMainLooper;
    public static void setUseMainLooper(boolean useMainLooper) {
        mUseMainLooper = useMainLooper;
    }

    private int mCount;
    private Runnable mRunnable;

    public RequestLatch(int count) {
        mCount = count;
    }

    public synchronized void setOnZeroReachedRunnable(Runnable runnable) {
        mRunnable = runnable;
    }


    public synchronized void countUp() {
        mCount++;
    }

    public synchronized void countDown() {
        // Posts only when the count lands exactly on zero. Counting below zero, or a runnable set
        // after zero was reached, posts nothing.
        int count = --mCount;

        // post the runnable when zero is reached
        if (mRunnable != null && count == 0) {
            if (mUseMainLooper) {
                new Handler(Looper.getMainLooper()).post(mRunnable);
            } else {
                // handler on the current thread's looper
                new Handler().post(mRunnable);
            }
        }
    }

    public synchronized int getCount() {
        return mCount;
    }
}
