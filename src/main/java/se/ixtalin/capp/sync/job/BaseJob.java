/*
 * Common base for sync jobs. It holds three timeout lengths, a toString used in JobExecutor's
 * logs, and a default timeout handler. Subclasses supply executeAsync, isRequiredJob and
 * getAsyncOperationTimeout.
 */
package se.ixtalin.capp.sync.job;

import android.text.format.DateUtils;

import se.ixtalin.capp.presentation.platform.appcenter.AppCenterHelper;
import se.ixtalin.capp.sync.JobExecutor;
import se.ixtalin.capp.sync.job.exception.JobExecutionTimeoutException;

abstract public class BaseJob implements Job {

  protected static final String TAG = JobExecutor.TAG;

  /**
   * Values are in milliseconds because JobExecutor passes them to postDelayed, e.g. 120 * 1000 =
   * 120000 ms.
   */
  protected static final long SHORT_ASYNC_OPERATION_TIMEOUT = 120 * DateUtils.SECOND_IN_MILLIS;
  protected static final long MEDIUM_ASYNC_OPERATION_TIMEOUT = 240 * DateUtils.SECOND_IN_MILLIS;
  protected static final long LONG_ASYNC_OPERATION_TIMEOUT = 360 * DateUtils.SECOND_IN_MILLIS;
  private static final long TIMEOUT_MULTIPLIER = 2L;

  @Override
  public String toString() {
    return "Job= " + this.getClass().getName() + " {" +
            "isRequiredJob=" + isRequiredJob() +
            ", asyncOperationTimeout=" + getAsyncOperationTimeout() +
            '}';
  }

  @Override
  public void onAsyncOperationTimeout() {
    // The exception is only reported through AppCenterHelper, never thrown; JobExecutor fails the
    // job itself after this method returns.
    JobExecutionTimeoutException cause = new JobExecutionTimeoutException("NOT A CRASH (Developer Technical Report):\nJob execution timeout ", this);
    AppCenterHelper.logError(cause);

  }
}
