package se.ixtalin.capp.sync.job;

public interface Job {

  /**
   * JobExecutor treats any value of zero or less as no timeout.
   */
  long NO_TIMEOUT = 0;

  void executeAsync(AsyncResultCallback callback);

  boolean isRequiredJob();

  long getAsyncOperationTimeout();

  // Callback when processing has been taken more than expected
  void onAsyncOperationTimeout();

  interface AsyncResultCallback {
    void onFinish(boolean success);
  }
}
