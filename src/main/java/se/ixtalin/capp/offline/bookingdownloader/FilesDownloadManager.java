/*
 * Downloads a set of URLs into the offline files store using up to four AsyncTasks that share one
 * synchronized URL queue. Each task takes URLs, fetches them through the API, writes the bytes to
 * the path chosen by OfflineFilesManager and registers the file without writing metadata. Metadata
 * is written when all tasks finish or on a connection loss. A RequestLatch counted down in
 * onPostExecute triggers the completion runnable, which reports to the Listener the first non-null
 * error stored by onPostExecute. Pausing makes tasks block on a shared monitor until
 * resumeDownload or cancel wakes them, and a socket or host lookup failure pauses the whole
 * download and requeues the failed URL.
 */
package se.ixtalin.capp.offline.bookingdownloader;

import android.os.AsyncTask;
import android.os.Handler;
import android.webkit.URLUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.ResponseBody;

import retrofit2.Response;

import se.ixtalin.capp.helpers.dataloaders.RequestLatch;
import se.ixtalin.capp.offline.OfflineFilesManager;
import se.ixtalin.capp.util.Log;
import se.ixtalin.data.api.IxtaLinApi;

import timber.log.Timber;

public class FilesDownloadManager
{
    private static final String TAG = FilesDownloadManager.class.getSimpleName();

    /**
     * Upper bound on parallel tasks. Fewer are created when there are fewer URLs: for example, 2
     * URLs give 2 tasks and a latch of 2.
     */
    private static final int MAX_ASYNC_TASK_COUNT      = 4;

    private final IxtaLinApi                mApi;
    private final OfflineFilesManager         mOfflineFilesManager;
    private final List<String>                mUrls;
    private final Listener                    mListener;
    private final ArrayList<AsyncTask<Void, Long, ErrorModel>> mAsyncTasksList;
    private final int                         mTotalFiles;
    private final AtomicLong                  mFilesDownloaded;
    private final AtomicLong                  mBytesRead;
    private final AtomicBoolean               mDownloadPaused;
    private final Handler                     mHandler;
    private final Object                      mWaitObject;
    /**
     * Volatile so that worker threads see a cancel without taking a lock.
     */
    private volatile boolean                  mDownloadCancelled;
    private       RequestLatch                mAsyncTaskLatch;
    /**
     * Written only in onPostExecute, which runs on the main thread, so the tasks never write it
     * concurrently.
     */
    private       ErrorModel                  mError;

    public FilesDownloadManager(final IxtaLinApi api,
                                final OfflineFilesManager offlineFilesManager,
                                final Set<String> urls,
                                final Listener listener)
    {
        mWaitObject = new Object();
        mApi = api;
        mOfflineFilesManager = offlineFilesManager;
        // Synchronized list used as a first-in, first-out work queue. mTotalFiles keeps its
        // starting size, so requeued URLs do not raise the total.
        mUrls = Collections.synchronizedList(new ArrayList<>());
        mUrls.addAll(urls);
        mListener = listener;
        mAsyncTasksList = new ArrayList<>();
        mTotalFiles = mUrls.size();
        mFilesDownloaded = new AtomicLong(0);
        mBytesRead = new AtomicLong(0);
        mDownloadPaused = new AtomicBoolean(false);
        // The no-argument Handler binds to the calling thread's Looper, so the manager must be
        // built on a Looper thread, and onConnectivityIssue is posted there.
        mHandler = new Handler();
    }

    /**
     * With an empty queue, the listener is told at once, with no error and no metadata write.
     * Otherwise the latch is sized to the number of tasks before any task starts, so no task can
     * count down to zero early.
     */
    public void execute()
    {
        if (mUrls.size() > 0)
        {
            final int asyncTasksToCreate = Math.min(MAX_ASYNC_TASK_COUNT, mUrls.size());
            mAsyncTaskLatch = new RequestLatch(asyncTasksToCreate);
            mAsyncTaskLatch.setOnZeroReachedRunnable(mAsyncTasksCompletedRunnable);
            for (int i = 0; i < asyncTasksToCreate; ++i)
            {
                mAsyncTasksList.add(new FilesDownloadTask(i));
            }
            for (int i = 0; i < asyncTasksToCreate; ++i)
            {
                // THREAD_POOL_EXECUTOR lets the tasks run in parallel, whereas plain execute()
                // would run AsyncTasks one after another.
                mAsyncTasksList.get(i).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        else
        {
            mListener.onCompleted(null);
        }
    }

    /**
     * Takes from the front under the list's own lock and returns null once the queue is empty.
     */
    private String grabNextUrl()
    {
        synchronized (mUrls)
        {
            if (mUrls.size() > 0)
            {
                return mUrls.remove(0);
            }
            return null;
        }
    }

    /**
     * Synchronized so that only the first failing task pauses the download, flushes metadata and
     * notifies the listener. Later failures only requeue their URL and remove the partial file.
     */
    private synchronized void handleConnectionLoss(String url)
    {
        if (!isPaused())
        {
            pauseDownload();

            mOfflineFilesManager.writeMetadataToFile();
            mHandler.post(mListener::onConnectivityIssue);
        }

        Log.d(TAG, "Connection lost, pausing booking download");

        // Requeued at the end, so the other pending URLs are tried first after a resume.
        mUrls.add(url);
        // Removes the partly written file at the derived path, and any entry for it that is not
        // explicitly persisted, then saves the metadata.
        mOfflineFilesManager.cleanFileWithUrl(url, false);
    }

    /**
     * The flag is cleared before notifyAll so that woken tasks see the download as running.
     */
    public void resumeDownload()
    {
        Log.i(TAG, "Resuming download of booking");
        mDownloadPaused.set(false);
        synchronized (mWaitObject)
        {
            mWaitObject.notifyAll();
        }
    }

    public void pauseDownload()
    {
        mDownloadPaused.set(true);
    }

    public boolean isPaused()
    {
        return mDownloadPaused.get();
    }

    /**
     * Wakes paused tasks so they can leave the loop. A running transfer stops at its next buffer
     * read.
     */
    public void cancel()
    {
        mDownloadCancelled = true;
        synchronized (mWaitObject)
        {
            mWaitObject.notifyAll();
        }
    }

    public interface Listener
    {
        void onCompleted(final ErrorModel error);

        void onProgressUpdate(final long bytesReadTotal, final int filesDownloaded, final int totalFiles);

        void onConnectivityIssue();
    }

    /**
     * Runs when the latch reaches zero, which happens in onPostExecute on the main thread. It
     * saves the metadata gathered by the deferred setFileForUrl calls and then reports the stored
     * error, or null.
     */
    private final Runnable mAsyncTasksCompletedRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mError != null)
            {
                Log.i(TAG, "Done, with error: " + mError);
            }
            mOfflineFilesManager.writeMetadataToFile();
            mListener.onCompleted(mError);
        }
    };

    public static class ErrorModel
    {
        public Type type;

        public ErrorModel(Type type)
        {
            this.type = type;
        }

        @Override
        public String toString()
        {
            return "ErrorModel{" +
                    "type=" + type +
                    '}';
        }

        public enum Type
        {
            DownloadCanceled,
            Other,
        }
    }

    private class FilesDownloadTask extends AsyncTask<Void, Long, ErrorModel>
    {
        private final byte[] mBuffer;
        private final int mId;

        /**
         * Each task owns its own 1024-byte read buffer, so no copying is shared between threads.
         */
        private static final int BUFFER_SIZE = 1024;

        private FilesDownloadTask(int id)
        {
            mBuffer = new byte[BUFFER_SIZE];
            mId = id;
        }

        @Override
        protected ErrorModel doInBackground(Void... params)
        {
            String nextUrl = null;
            while (!mDownloadCancelled)
            {
                try
                {
                    if (mDownloadPaused.get())
                    {
                        // Pause download
                        synchronized (mWaitObject)
                        {
                            // Checked again under the lock so that a resume or cancel arriving
                            // between the outer check and wait is not missed.
                            if (mDownloadPaused.get() && !mDownloadCancelled)
                            {
                                Log.v(TAG, "AsyncTask: " + mId + " is now waiting");
                                mWaitObject.wait();
                            }
                        }
                    }

                    synchronized (mUrls)
                    {
                        nextUrl = grabNextUrl();
                        if (nextUrl == null)
                        {
                            break;
                        }
                    }

                    // Invalid URLs are dropped without being counted, so filesDownloaded can end
                    // below totalFiles.
                    if (!URLUtil.isValidUrl(nextUrl))
                    {
                        Log.w(TAG, "Skipping invalid url: " + nextUrl);
                        continue;
                    }

                    File file = mOfflineFilesManager.getFileFromUrl(nextUrl);

                    boolean success = downloadFile(nextUrl, file);
                    // After a cancel, a finished file is neither registered nor counted, although
                    // it stays on disk.
                    if (!mDownloadCancelled)
                    {
                        if (success)
                        {
                            // Passing false defers the metadata write to completion or to a
                            // connection loss, avoiding one disk write per file.
                            mOfflineFilesManager.setFileForUrl(nextUrl, file, false, false);
                            mFilesDownloaded.incrementAndGet();
                            updateProgress(nextUrl);
                        }
                    }
                }
                catch (SocketException | UnknownHostException e)
                {
                    // This does not end the task. It loops back and blocks, because
                    // handleConnectionLoss has paused the download.
                    handleConnectionLoss(nextUrl);
                }
                catch (IOException e)
                {
                    Log.w(TAG, e);
                    // Ends only this task. The other tasks keep draining the queue, and the first
                    // non-null error stored in onPostExecute is the one reported.
                    return new ErrorModel(ErrorModel.Type.Other);
                }
                catch (InterruptedException e)
                {
                    if (mDownloadCancelled)
                    {
                        return new ErrorModel(ErrorModel.Type.DownloadCanceled);
                    }
                    return new ErrorModel(ErrorModel.Type.Other);
                }
            }
            if (mDownloadCancelled)
            {
                return new ErrorModel(ErrorModel.Type.DownloadCanceled);
            }
            return null;
        }

        @Override
        protected void onPostExecute(ErrorModel errorModel)
        {
            if (mError == null)
            {
                mError = errorModel;
            }
            mAsyncTaskLatch.countDown();
        }

        /**
         * Returns false without writing anything when the response fails or has no body. If
         * cancelled mid-stream it stops copying but still returns true, which the caller ignores
         * once cancelled. Both streams are closed in finally, even on exceptions.
         */
        private boolean downloadFile(final String href, final File file) throws IOException
        {
            Response<ResponseBody> response;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            boolean downloadOK = false;
            try
            {
                response = mApi.downloadFile(href).execute();
                final ResponseBody responseBody = response.body();
                if (response.isSuccessful() && responseBody != null)
                {
                    inputStream = responseBody.byteStream();
                    outputStream = new FileOutputStream(file);
                    int bytesRead;
                    // Cancellation is checked after each read, so one extra buffer may be read but
                    // not written.
                    while ((bytesRead = inputStream.read(mBuffer)) > 0 && !mDownloadCancelled)
                    {
                        outputStream.write(mBuffer, 0, bytesRead);
                        // Counts bytes across all tasks, including bytes from downloads later
                        // discarded after a connection loss.
                        mBytesRead.addAndGet(bytesRead);
                    }
                    outputStream.flush();
                    downloadOK = true;
                }
            }
            finally
            {
                closeStream(inputStream);
                closeStream(outputStream);
            }
            return downloadOK;
        }

        private void closeStream(final Closeable stream)
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException e)
                {
                    Timber.tag(TAG).e(e);
                }
            }
        }

        private void updateProgress(String nextUrl)
        {
            if (!mDownloadCancelled)
            {
                Log.v(TAG, mId + " is downloading: " + nextUrl + "; " + mBytesRead.get() + " bytes, and  " +
                        mFilesDownloaded.get() + " files out of " + mTotalFiles);
                // Sends all three values as Longs to match the task's progress type.
                // onProgressUpdate reads them back in the same order: bytes, files, total.
                publishProgress(mBytesRead.get(), mFilesDownloaded.get(), (long) mTotalFiles);
            }
        }

        @Override
        protected void onProgressUpdate(Long... values)
        {
            // We don't update progress unless we are active, since onProgressUpdate can deliver past the point when
            // the AsyncTasks are all complete.
            if (!mDownloadCancelled && (mAsyncTaskLatch.getCount() > 0))
            {
                // The counts are narrowed back to int for the listener.
                mListener.onProgressUpdate(values[0], values[1].intValue(), values[2].intValue());
            }
        }
    }
}
