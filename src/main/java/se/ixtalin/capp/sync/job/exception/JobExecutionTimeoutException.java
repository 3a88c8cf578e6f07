/*
 * Checked exception whose message is the given text followed directly by the job's string form.
 */
package se.ixtalin.capp.sync.job.exception;

import se.ixtalin.capp.sync.job.Job;

public class JobExecutionTimeoutException extends Exception {
    public JobExecutionTimeoutException(String message, Job job) {
        super(message + job);
    }

    public JobExecutionTimeoutException(Job job) {
        // The default text ends in a space because the job is appended to it with no separator.
        this("Job execution timeout ", job);
    }
}
