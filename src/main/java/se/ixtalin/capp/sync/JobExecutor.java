package se.ixtalin.capp.sync;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import se.ixtalin.capp.sync.job.Job;
import se.ixtalin.capp.util.Log;

import timber.log.Timber;

/**
 * Runs queued jobs one at a time on a single background thread. The next job starts only after the
 * previous one reports through its callback. A failed required job drops the rest of the queue and
 * reports false.
 */
public class JobExecutor {
  public static final String TAG = "JobExecutor";

  private final Handler mHandler;
  private final Executor mBackgroundExecutor;
  private final Queue<Job> mJobs;
  private final ResultListener mResultListener;

  public JobExecutor(ResultListener resultListener) {
    // Timeout tasks and the final result are posted to the main thread.
    mHandler = new Handler(Looper.getMainLooper());
    mBackgroundExecutor = Executors.newSingleThreadExecutor();
    mJobs = new ConcurrentLinkedQueue<>();

    mResultListener = resultListener;
  }

  public JobExecutor addJob(Job job) {
    mJobs.add(job);
    return this;
  }

  public void executeAll() {
    executeNext();
  }

  public void cancel() {
    mJobs.clear();
  }

  private void executeNext() {
    // An empty queue, including one emptied by cancel(), means every job has run, so the result is
    // success.
    Job job = mJobs.poll();
    if (job == null) {
      onAllJobsFinish(true);
      return;
    }

    Log.d(TAG, "executeNext job " + job);
    // An exception thrown synchronously while starting the job counts as a failure of that job.
    final Runnable bgOperation = () -> {
      try {
        executeJob(job);
      } catch (Exception e) {
        Timber.e(e, "executeNext(): Error in executeJob");
        // Finish job with !success status
        onJobFinish(job, false);
      }
    };
    mBackgroundExecutor.execute(bgOperation);
  }

  private void executeJob(final Job job) {
    // A one-element array lets the callback refer to the timeout runnable, which is created after
    // the callback.
    Runnable onTimeoutRunnable[] = new Runnable[1];
    Job.AsyncResultCallback callback = new Job.AsyncResultCallback() {
      // Only the first onFinish call is handled; any later calls are just logged
      final AtomicInteger counterOfFinish = new AtomicInteger();

      @Override
      public synchronized void onFinish(boolean success) {
        // The timeout and the real finish can both call onFinish. The counter ensures the queue
        // moves forward only once per job.
        if (counterOfFinish.incrementAndGet() > 1) {
          Log.w(TAG, "Job " + job + " already finished but onFinish called again");
          return;
        }
        // Cancel timeout task
        mHandler.removeCallbacks(onTimeoutRunnable[0]);
        onJobFinish(job, success);
      }
    };
    // Start timeout task
    onTimeoutRunnable[0] = () -> {
      Log.d(TAG, "Job execution timeout " + job);
      // Inform caller that async operation timed-out
      job.onAsyncOperationTimeout();
      // Finalize current job as failure. To do this we will use default callback
      callback.onFinish(false);
    };
    long timeout = job.getAsyncOperationTimeout();
    // A timeout of zero or less, such as NO_TIMEOUT, schedules no timeout, so a job that never
    // calls back stalls the queue.
    if (timeout > 0) {
      mHandler.postDelayed(onTimeoutRunnable[0], timeout);
    }
    // Execute current job
    job.executeAsync(callback);
  }

  /**
   * This runs on whatever thread called onFinish. executeNext hands the next job back to the
   * background executor.
   */
  private void onJobFinish(Job thisJob, boolean success) {
    // If not success and the current job is required - finish all executions with result (false)
    if (!success && thisJob.isRequiredJob()) {
      // Stop to execute all remaining
      cancel();
      // Finish with ERROR
      onAllJobsFinish(false);
      return;
    }
    // Execute next job until empty
    executeNext();
  }

  private void onAllJobsFinish(final boolean success) {
    if (mResultListener != null) {
      // The listener is always called on the main thread.
      mHandler.post(() -> mResultListener.onAllJobsFinish(success));
    }
  }

  public interface ResultListener {
    void onAllJobsFinish(boolean success);
  }
}
