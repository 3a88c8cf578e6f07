/*
 * Maps URLs to local copies of downloaded files and persists that mapping through
 * OfflineFilesMetadataPersister. Every URL is first resolved by UrlHelper.getAbsoluteUrl, built
 * from ApiConfig, and the result is the key for all lookups. getFileFromUrl picks a target path,
 * downloaders write content there and register it with setFileForUrl, and the clean methods delete
 * files and their entries, keeping explicitly persisted ones unless told otherwise. The mutating
 * methods lock the instance, and metadata writes can be deferred and flushed later with
 * writeMetadataToFile.
 */
package se.ixtalin.capp.offline;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import se.ixtalin.capi.UrlHelper;
import se.ixtalin.capp.domain.state.AppComponent;
import se.ixtalin.capp.persistence.OfflineFilesMetadataPersister;
import se.ixtalin.capp.util.Log;

import travel.nltg.common.api.ApiConfig;

public class OfflineFilesManager
{
    /**
     * Subfolder created under either the external or the internal app files directory, depending
     * on whether the file is a PDF.
     */
    public static final String OFFLINE_FOLDER_NAME = "offline";

    private static final String TAG = OfflineFilesManager.class.getSimpleName();
    private final Context                              context;
    private final UrlHelper urlHelper;
    private final OfflineFilesMetadataPersister        offlineFilesMetadataPersister;
    /**
     * Not final because a failed load replaces it. The constructor always leaves it non-null,
     * either as a loaded valid container or as a new empty one.
     */
    private       OfflineMetadataContainer<OfflineFileMetadata> offlineMetadataContainer;

    public OfflineFilesManager(final Context context,
                               final OfflineFilesMetadataPersister filesMetadataPersister,
                               final AppComponent appComponent)
    {
        this.context = context;
        ApiConfig apiConfig = appComponent.getApiConfig();
        urlHelper = new UrlHelper(apiConfig.getBaseUrl(), apiConfig.getBasePath(), apiConfig.getApiRootPath());

        offlineFilesMetadataPersister = filesMetadataPersister;
        if (offlineFilesMetadataPersister.fileExists())
        {
            try
            {
                offlineFilesMetadataPersister.loadFromFileSync();
                offlineMetadataContainer = offlineFilesMetadataPersister.getPersistedObject();
                // A missing or invalid container is discarded along with its file, and the manager
                // starts empty.
                if ((offlineMetadataContainer == null) || !offlineMetadataContainer.isValid())
                {
                    initEmptyOfflineManager();
                }
            }
            catch (IOException | ClassNotFoundException ignored)
            {
                initEmptyOfflineManager();
            }
        }
        else
        {
            initEmptyOfflineManager();
        }
    }

    /**
     * Deletes any stale metadata file and persists an empty container. A failed save here is only
     * logged through writeMetadataToFile, and its false result is ignored.
     */
    private void initEmptyOfflineManager()
    {
        if (offlineFilesMetadataPersister.fileExists())
        {
            offlineFilesMetadataPersister.deleteFile();
        }
        offlineMetadataContainer = new OfflineMetadataContainer<>();
        offlineFilesMetadataPersister.setPersistedObject(offlineMetadataContainer);
        writeMetadataToFile();
    }

    /**
     * True only when the resolved URL has an entry and the file at its stored path still exists. A
     * file removed outside this class makes this false while its entry stays.
     */
    public boolean fileExistForUrl(final String url)
    {
        String absoluteUrl = getAbsoluteUrl(url);
        if ((offlineMetadataContainer != null) && offlineMetadataContainer.containsKey(absoluteUrl))
        {
            final OfflineFileMetadata offlineFileMetadata = offlineMetadataContainer.get(absoluteUrl);

            return (new File(offlineFileMetadata.filePath)).exists();
        }
        return false;
    }

    /**
     * PDFs go under getExternalFilesDir(null) and everything else under getFilesDir(), both inside
     * the offline subfolder. The mkdirs result is not checked.
     */
    private File getFolder(boolean isPDF)
    {
        File appFolder;
        if (isPDF)
        {
            appFolder = context.getExternalFilesDir(null);
        }
        else
        {
            appFolder = context.getFilesDir();
        }

        final File folderPath = new File(appFolder, OfflineFilesManager.OFFLINE_FOLDER_NAME);
        if (!folderPath.exists())
        {
            folderPath.mkdirs();
        }
        return folderPath;
    }

    public File getFileFromUrl(String href)
    {
        // Without a content type, only the URL decides whether the name ends in .pdf. For that
        // reason cleaning prefers the path stored in the metadata.
        return getFileFromUrl(href, null);
    }

    public File getFileFromUrl(final String href, final String contentTypeHeader)
    {
        final String absoluteUrl = getAbsoluteUrl(href);
        // The name is the absolute URL's hashCode, then "_", then its last path segment. The hash
        // keeps URLs that share a final segment apart, and it can be negative; for example
        // ".../docs/ticket.pdf" becomes something like "-1234_ticket.pdf".
        String fileName = absoluteUrl.hashCode() + "_" + Uri.parse(absoluteUrl).getLastPathSegment();
        // Pdf content always gets a file name ending in .pdf.
        if (contentTypeHeader != null && contentTypeHeader.equals("application/pdf"))
        {
            if(!fileName.endsWith(".pdf"))
            {
                fileName = fileName + ".pdf";
            }
        }

        // The folder follows the final name, so a URL already ending in .pdf lands in external
        // storage even when no content type is given.
        final File folderPath = getFolder(fileName.endsWith(".pdf"));
        return new File(folderPath, fileName);
    }

    public void setFileForUrl(final String url, final File file)
    {
        setFileForUrl(url, file, false);
    }

    /**
     * Always writes the metadata immediately. The four-argument overload lets batch callers skip
     * the write and flush once later through writeMetadataToFile.
     */
    public synchronized boolean setFileForUrl(String url, File file, boolean explicitlyPersisted)
    {
        return setFileForUrl(url, file, explicitlyPersisted, true);
    }

    public boolean setFileForUrl(final String url, final File file, final boolean explicitlyPersisted,
                                 final boolean writeMetadataToFile)
    {
        synchronized (this)
        {
            String absoluteUrl = getAbsoluteUrl(url);
            // Records the absolute path of the given file rather than a path recomputed from the
            // URL, so cleaning later deletes exactly this file.
            OfflineFileMetadata metadata = new OfflineFileMetadata(file.getAbsolutePath(), absoluteUrl, explicitlyPersisted);
            // Replaces any earlier entry for the same resolved URL, including its
            // explicitlyPersisted flag.
            offlineMetadataContainer.put(absoluteUrl, metadata);

            if (!writeMetadataToFile)
            {
                return true;
            }
            return writeMetadataToFile();
        }
    }

    /**
     * Logs the error and returns false when the synchronous save throws. Several callers ignore
     * the result.
     */
    public boolean writeMetadataToFile()
    {
        synchronized (this)
        {
            try
            {
                offlineFilesMetadataPersister.saveObjectSync();
            }
            catch (IOException e)
            {
                Log.w(TAG, e);
                return false;
            }
        }
        return true;
    }

    /**
     * Changes only the in-memory container, and callers persist afterwards. With an entry, the
     * file and the entry are removed unless the entry is explicitly persisted and
     * cleanExplicitlyPersisted is false. Without an entry, a file found at the derived path is
     * deleted as an orphan.
     */
    private synchronized void internalCleanFileWithUrl(String url, boolean cleanExplicitlyPersisted)
    {
        String absoluteUrl = getAbsoluteUrl(url);
        final OfflineFileMetadata offlineFileMetadata = offlineMetadataContainer.get(absoluteUrl);

        File file;
        if (offlineFileMetadata != null)
        {
            // If we have metadata for this file, then we should use the same filename as when the file was
            // first created, since the contentType is not available at this level.
            file = new File(offlineFileMetadata.filePath);
        }
        else
        {
            file = getFileFromUrl(absoluteUrl);
        }

        if (offlineFileMetadata != null)
        {
            if (cleanExplicitlyPersisted || !offlineFileMetadata.explicitlyPersisted)
            {
                offlineMetadataContainer.remove(absoluteUrl);
                // The delete result is ignored, so the entry is gone even if the file could not be
                // removed.
                file.delete();
            }
        }
        // If we found a file without metadata, then we delete that file.
        else if(file.exists())
        {
            Log.w(TAG, "Deleting file: " + file.getPath() + " since it is missing a metadata entry");
            file.delete();
        }
    }

    public synchronized void cleanFileWithUrl(final String url, final boolean cleanExplicitlyPersisted)
    {
        internalCleanFileWithUrl(url, cleanExplicitlyPersisted);
        try
        {
            offlineFilesMetadataPersister.saveObjectSync();
        }
        catch (IOException e)
        {
            Log.w(TAG, e);
        }
    }

    /**
     * Cleans every URL and then saves once. The set must not be the live key view of this
     * container, because entries are removed during the loop.
     */
    public synchronized void cleanFilesWithUrl(final Set<String> urls, final boolean cleanExplicitlyPersisted)
    {
        for (String url : urls)
        {
            internalCleanFileWithUrl(url, cleanExplicitlyPersisted);
        }
        try
        {
            offlineFilesMetadataPersister.saveObjectSync();
        }
        catch (IOException e)
        {
            Log.w(TAG, e);
        }
    }

    /**
     * Returns the container's live key view, not a copy. Removals made by the clean methods show
     * up in it, and removing keys while iterating over it throws.
     */
    public Set<String> getUrlsForOfflineFiles()
    {
        return offlineMetadataContainer.keySet();
    }

    private String getAbsoluteUrl(final String url)
    {
        return urlHelper.getAbsoluteUrl(url);
    }
}
