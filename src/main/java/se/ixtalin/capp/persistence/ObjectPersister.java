package se.ixtalin.capp.persistence;

import android.content.Context;
import android.os.AsyncTask;

import com.github.kevinsawicki.halligan.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.Instant;

import se.ixtalin.capi.halligan.TCGsonFactory;
import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.capp.util.Log;

/**
 * Saves a selected (<T>) object to file. Loads it from there when loadFromFile
 * is called. The Object will be automatically be serialized and deserialize to and from a
 * file when using <code>savePersistedObject</code> and <code>loadFromFile</code>.
 *
 * @param <T>
 *            Object type you want to save and load
 */
public abstract class ObjectPersister<T extends Persistable>
{
    /**
     * Enum for the available persisting formats
     */
    public enum PersistFormat
    {
        JSONTextFile(".json"),
        JavaSerializedFile(".ser");

        public final String fileEnding;

        PersistFormat(String fileEnding)
        {
            this.fileEnding = fileEnding;
        }

        /**
         * Returns the format whose file ending the name carries, or null for a null name or an
         * unknown ending. For example, "a.json" gives JSONTextFile, but "a.json.temp" gives null.
         */
        public static PersistFormat formatByFileName(String fileName)
        {
            for (PersistFormat format : values())
            {
                if (fileName != null && fileName.endsWith(format.fileEnding))
                {
                    return format;
                }
            }
            return null;
        }
    }

    /**
     * Appended after the full name including its format ending, so "x.json" is written as
     * "x.json.temp". A temp file therefore never matches a PersistFormat.
     */
    private static final String TEMP_FILE_POSTFIX = ".temp";

    /**
     * This is a lock to synchronize persistence operations across all
     * persisters, so that only one persistence operation runs at a time.
     */
    private static final Object sPersistenceLock = new Object();

    /**
     * Decides which writer saveObjectSync uses, which other-format files it deletes afterwards,
     * and which path getFile checks first and falls back to.
     */
    public static final PersistFormat DEFAULT_PERSIST_FORMAT = PersistFormat.JSONTextFile;

    /**
     * Gson calls this whenever it must create a DurationFieldType while reading JSON. Every such
     * value starts out as the millis type.
     */
    static class DurationFieldTypeInstanceCreator implements InstanceCreator<DurationFieldType>
    {

        @Override
        public DurationFieldType createInstance(Type type)
        {
            return DurationFieldType.millis();
        }

    }
    /**
     * Every GsonFactory read from JSON resolves to the shared TCGsonFactory.GSON_FACTORY instance
     * rather than a newly built one.
     */
    static class GsonFactoryInstanceCreator implements InstanceCreator<GsonFactory>{

        @Override
        public GsonFactory createInstance(Type type)
        {
            return TCGsonFactory.GSON_FACTORY;
        }
        
    }

    /**
     * Executors available for running the asynchronous load and save tasks.
     */
    protected enum ThreadStrategy
    {
        /**
         * AsyncTask's serial executor is shared by the whole process, so persistence tasks queue
         * behind any other serial AsyncTask.
         */
        Serial(AsyncTask.SERIAL_EXECUTOR),
        /**
         * Built once, when the enum is first loaded, and sized by the processor count at that
         * moment. Its threads are shared by every persister that selects it.
         */
        OnePerCPU(Executors
                .newFixedThreadPool(Runtime.getRuntime().availableProcessors())),
        OSDefault(AsyncTask.THREAD_POOL_EXECUTOR);
        final Executor executor;

        private ThreadStrategy(Executor executor)
        {
            this.executor = executor;
        }

    }

    /**
     * Null until it is set or loaded. deleteFile sets it back to null.
     */
    protected T mPersistedObject;

    /**
     * Required for JSON loading, where null is reported as FileNotFoundException. Java-serialized
     * loading does not use it.
     */
    private final Type mPersistedObjectType;

    protected Context mContext;

    /**
     * Only stored here. It stays null when the two-argument constructor is used.
     */
    protected ExpiresTimePersister mExpiresTimePersister;

    private static final String TAG = "ObjectPersister";

    private ThreadStrategy mThreadStrategy = ThreadStrategy.OSDefault;

    /**
     * Callback for updates
     * 
     */
    public static interface OnUpdateListener
    {
        /**
         * Called upon successfully update the object.
         */
        void onUpdateSuccess();

        /**
         * Called if update fails
         * 
         * @param failException
         */
        void onUpdateFailed(Exception failException);
    }

    /**
     * Callback for when a load from file has been performed.
     * 
     */
    public static interface OnLoadListener
    {
        /**
         * Called once the object was found in the file system and has already
         * been casted back.
         */
        void onLoadSuccess();

        /**
         * Called if the file was not found in the system.
         */
        void onFileNotFound();

        /**
         * Called if there is a problem when loading the data.
         */
        void onReadError(Exception exception);
    }

    /**
     * Setup a persistor without an expires time persister.
     * 
     * @param context
     *            Application context
     * @param type
     *            The type of the object you want to persist
     */
    public ObjectPersister(Context context, Type type)
    {
        this.mPersistedObjectType = type;
        this.mContext = context;
    }

    /**
     * Setup a persistor to save an object to specified file.
     * 
     * @param context
     *            Application context
     * @param expiresTimePersister
     *            Persister for the expire time
     * @param type
     *            The type of the object you want to persist
     */
    public ObjectPersister(Context context, ExpiresTimePersister expiresTimePersister,
            Type type)
    {
        this.mPersistedObjectType = type;
        this.mContext = context;
        this.mExpiresTimePersister = expiresTimePersister;
    }

    /**
     * Get the object, should call loadFromFile first.
     * 
     * @return <T> object that was loaded from file
     */
    public T getPersistedObject()
    {
        return this.mPersistedObject;
    }

    /**
     * Set the persisted object. Will only be persisted once savePersistedObject
     * is called
     * 
     * @param <T> object to set
     */
    public void setPersistedObject(T persistedObject)
    {
        this.mPersistedObject = persistedObject;
    }

    /**
     * Retrieve the name of the file to store to persistently.
     * 
     * Only the filename should be returned here! The file ending of the
     * persist format is appended.
     *
     * Extending classes need to implement this
     *
     * @return String with filename to store
     */
    protected abstract String getFilename();

    /**
     * @return Length of the persisted file, -1 if it doesn't exist
     */
    public long getSize()
    {
        // Measures whichever file getFile resolves to, so the result may come from a non-default
        // format. A directory at that path also gives -1.
        File file = getFile();
        if (file != null && file.isFile())
        {
            return file.length();
        }
        return -1;
    }

    /**
     * Serialize the object to a file, this method is only allowed to be called
     * from a background thread.
     * 
     * @throws IOException
     *             Will be thrown if the file could not be written.
     */
    public void saveObjectSync() throws IOException
    {
        // The write happens first. If it throws, the cleanup below is skipped, so files in other
        // formats survive until a save in the default format succeeds.
        if (DEFAULT_PERSIST_FORMAT == PersistFormat.JavaSerializedFile)
        {
            saveObjectToJavaSerializedFileSync();
        } else
        {
            saveObjectToJSONFileSync();
        }
        // Cleanup - delete files other than default
        synchronized (sPersistenceLock)
        {
            for (PersistFormat format : PersistFormat.values())
            {
                if (format != DEFAULT_PERSIST_FORMAT)
                {
                    File file = getFile(format);
                    if (file != null && file.exists())
                    {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Load a serialized file and deserialize it, this method is only
     * allowed to be called from a background thread.
     * 
     * @throws ClassNotFoundException
     *             Once the classtype is not found.
     * @throws IOException
     *             Once the file could not be read
     */
    @SuppressWarnings("unchecked")
    public void loadFromFileSync() throws IOException, ClassNotFoundException
    {
        // The format follows the file getFile actually found, so a leftover .ser file is still
        // readable when no .json file exists. If nothing exists, getFile returns the default path
        // and opening it throws FileNotFoundException.
        File file = getFile();
        if (file == null || PersistFormat.formatByFileName(file.getName()) == null)
        {
            throw new FileNotFoundException("Filename not defined for object persistor. ");
        }
        if (PersistFormat.formatByFileName(file.getName()) == PersistFormat.JavaSerializedFile)
        {
            loadFromJavaSerializedFileSync();
        } else
        {
            loadFromJSONFileSync();
        }

    }

    private void saveObjectToJavaSerializedFileSync() throws IOException
    {

        // The object is written to a temp file beside the target and then renamed over it, so an
        // interrupted write leaves the previous file in place.
        synchronized (sPersistenceLock)
        {
            File file = getFile();
            File tempFile = getTempFile(file);
            if (file == null || tempFile == null)
            {
                throw new IOException("Filename not defined for persisted object.");
            }

            // The time is logged in seconds; 250 ms is logged as 0.25.
            long t1 = System.currentTimeMillis();

            FileOutputStream fos = new FileOutputStream(tempFile);
            try
            {
                ObjectOutputStream os = new ObjectOutputStream(fos);
                os.writeObject(this.mPersistedObject);
                os.close();
            } finally
            {
                fos.close();
            }

            overwriteFileWithTemp(file, tempFile);

            long t2 = System.currentTimeMillis();
            Log.v(this.getClass().getSimpleName(), this.mPersistedObject
                    + " Serialization time was: " + (t2 - t1) / 1000.0);
        }
    }

    @SuppressWarnings("unchecked")
    private void loadFromJavaSerializedFileSync() throws IOException, ClassNotFoundException
    {

        synchronized (sPersistenceLock)
        {

            if (this.getFile() == null)
            {
                throw new FileNotFoundException("Filename not defined for object persistor. ");
            }

            long t1 = System.currentTimeMillis();

            FileInputStream fis = new FileInputStream(this.getFile());
            try
            {
                ObjectInputStream is = new ObjectInputStream(fis);
                // Under erasure this cast is unchecked. An object of the wrong type only fails where
                // the caller uses it as T.
                this.mPersistedObject = (T) is.readObject();
                is.close();
            } finally
            {
                fis.close();
            }

            long t2 = System.currentTimeMillis();
            Log.v(this.getClass().getSimpleName(), this.mPersistedObject
                    + " Deserialization time was: " + (t2 - t1) / 1000.0);
        }
    }

    private void saveObjectToJSONFileSync() throws IOException
    {

        synchronized (sPersistenceLock)
        {
            // Always targets the .json path, whichever file getFile would currently find.
            File file = getFile(PersistFormat.JSONTextFile);
            File tempFile = getTempFile(file);
            if (file == null || tempFile == null)
            {
                throw new IOException("Filename not defined for persisted object.");
            }

            long t1 = System.currentTimeMillis();

            FileWriter fw = new FileWriter(tempFile);
            try
            {
                BufferedWriter out = new BufferedWriter(fw);
                // Gson uses the object's runtime class here. A null object is written as the JSON
                // literal null, which a later load reports through onReadError.
                mGson.toJson(this.mPersistedObject, out);
                out.close();
            } finally
            {
                fw.close();
            }

            overwriteFileWithTemp(file, tempFile);

            long t2 = System.currentTimeMillis();
            Log.v(TAG, this.mPersistedObject + " JSON Serialization time was: "
                    + (t2 - t1) / 1000.0);
        }
    }

    /**
     * An empty file or the literal null yields null rather than an exception.
     */
    private T readJson(File file, Type type) throws IOException
    {
        JsonReader reader = new JsonReader(new FileReader(file));
        try
        {
            return (T) mGson.fromJson(reader, type);
        } finally
        {
            reader.close();
        }
    }

    private void loadFromJSONFileSync() throws IOException
    {

        synchronized (sPersistenceLock)
        {
            // Reads the .json path directly, not the file getFile picked.
            File file = getFile(PersistFormat.JSONTextFile);
            if (file == null || mPersistedObjectType == null)
            {
                throw new FileNotFoundException("Filename not defined for object persistor. ");
            }

            long t1 = System.currentTimeMillis();
            this.mPersistedObject = readJson(file, this.mPersistedObjectType);
            long t2 = System.currentTimeMillis();
            Log.v(TAG, this.mPersistedObject + " JSON Deserialization time was: "
                    + (t2 - t1) / 1000.0);

        }
    }

    /**
     * Renames tempFile to file (the file will be overwritten). If the renaming
     * cannot be done, the temp file will be deleted and an IOException will be
     * thrown. Both of the parameters should be on the same dir, this is a
     * requirement for the renameTo method.
     * 
     * @param file
     *            The file that should be overwritten
     * @param tempFile
     *            The tempFile that should be renamed
     * @throws IOException
     *             If something went wrong when moving and renaming.
     */
    protected void overwriteFileWithTemp(File file, File tempFile) throws IOException
    {
        // Both files share a directory (see getTempFile), so the rename replaces the target in one
        // step. Readers see either the old or the new content.
        boolean success = tempFile.renameTo(file);
        if (!success)
        {
            Log.e(TAG,
                    "Unable to rename file: " + tempFile.getCanonicalPath() + " to: "
                            + file.getCanonicalPath());
            // The temp file is removed on failure so that the next save starts without a stale
            // temp file.
            boolean deleteSuccess = tempFile.delete();
            if (!deleteSuccess)
            {
                Log.e(TAG, "File does not exist: " + tempFile.getCanonicalPath());
            }
            throw new IOException("Unable to rename file: " + tempFile.getCanonicalPath() + " to: "
                    + file.getCanonicalPath());
        }
    }

    /**
     * Lookup order: name plus the default ending, then the name itself if it already ends in a
     * known ending, then name plus each ending in enum order. If none exist, the default-format
     * path is returned anyway. Null is returned only when getFilename returns null.
     */
    protected File getFile()
    {
        File file = null;
        String filename = getFilename();
        if (filename != null)
        {
            file = new File(mContext.getFilesDir(), getFilename() + DEFAULT_PERSIST_FORMAT.fileEnding);
            if (file.exists())
            {
                return file;
            }
            if (PersistFormat.formatByFileName(filename) != null)
            {
                File namedFile = new File(mContext.getFilesDir(), filename);
                if (namedFile.exists())
                {
                    return namedFile;
                }
            }
            for (PersistFormat format : PersistFormat.values())
            {
                File formatFile = new File(mContext.getFilesDir(), getFilename() + format.fileEnding);
                if (formatFile.exists())
                {
                    return formatFile;
                }
            }
        }
        return file;
    }

    /**
     * Builds the path for one format without checking whether it exists.
     */
    protected File getFile(PersistFormat format)
    {
        if (getFilename() != null && format != null)
        {
            return new File(mContext.getFilesDir(), getFilename() + format.fileEnding);
        }
        return null;
    }

    /**
     * The temp file is placed in the same directory as the target, which the rename in
     * overwriteFileWithTemp relies on.
     */
    protected File getTempFile(File file)
    {
        if (file != null)
        {
            return new File(file.getParent(), file.getName() + TEMP_FILE_POSTFIX);
        }
        return null;
    }

    /**
     * 
     * @return Returns true if the persisted file exists in the system,
     *         otherwise false
     */
    public boolean fileExists()
    {
        // True when a file in any known format exists, not only the default one.
        File f = getFile();
        return f != null && f.exists();
    }

    /**
     * 
     * @return Returns true if the object is not null
     */
    public boolean objectIsSet()
    {
        return mPersistedObject != null;
    }

    /**
     * Deletes the file this serializer is working with, and removes the
     * persisted object
     */
    public void deleteFile()
    {
        // Removes only the file getFile resolves to. A file in another format can remain.
        File f = getFile();
        if (f != null)
        {
            f.delete();
        }
        mPersistedObject = null;
    }

    /**
     * Persist the object once in memory, will perform the persistence
     * asynchronously - won't block the UI.
     * 
     * @param listener
     *            Nullable, will be called once the save has been completed
     */
    public void savePersistedObject(final OnUpdateListener listener)
    {
        Log.i(TAG, "saving persisted object");
        // Only IOException and JsonIOException are turned into onUpdateFailed. The listener is called from
        // onPostExecute on the UI thread.
        new AsyncTask<Void, Void, Exception>()
        {
            @Override
            protected Exception doInBackground(Void... params)
            {
                try
                {
                    saveObjectSync();
                    return null;
                } catch (IOException e)
                {
                    return e;
                } catch (JsonIOException e)
                {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception result)
            {
                if (result == null)
                {
                    if (listener != null)
                    {
                        listener.onUpdateSuccess();
                    }

                } else
                {
                    Log.w(TAG, result);
                    if (listener != null)
                    {
                        listener.onUpdateFailed(result);
                    }
                }
            }
        }.executeOnExecutor(mThreadStrategy.executor);
    }

    /**
     * Load an already serialized file from the device. It should be serialized
     * into having an object of the specified <T> type
     * 
     * @param listener
     *            Nullable, will be called once the load has been completed.
     */
    public void loadFromFile(final OnLoadListener listener)
    {
        new AsyncTask<Void, Void, Exception>()
        {
            @Override
            protected Exception doInBackground(Void... params)
            {
                try
                {
                    loadFromFileSync();
                    return null;
                } catch (Exception e)
                {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception exception)
            {
                if (exception == null)
                {
                    // Without a listener a successful load ends silently. Failures below are still
                    // logged.
                    if (listener == null)
                    {
                        return;
                    }
                    // Double check that the class is actually set
                    if (mPersistedObject != null)
                    {
                        listener.onLoadSuccess();
                    } else
                    {
                        listener.onReadError(new Exception(
                                "The persisted object was null"));
                    }
                } else
                {
                    try
                    {
                        // Rethrown only to dispatch on the type. FileNotFoundException must stay
                        // before IOException, its superclass, or a missing file would be reported
                        // as a read error.
                        throw exception;
                    } catch (FileNotFoundException e)
                    {
                        if (listener != null)
                        {
                            listener.onFileNotFound();
                        }
                    } catch (IOException e)
                    {
                        Log.w(TAG, e);
                        if (listener != null)
                        {
                            listener.onReadError(e);
                        }
                    } catch (ClassNotFoundException e)
                    {
                        Log.w(TAG, e);
                        if (listener != null)
                        {
                            listener.onReadError(e);
                        }
                    } catch (Exception e)
                    {
                        Log.w(TAG, e);
                        if (listener != null)
                        {
                            listener.onReadError(e);
                        }
                    }
                }
            }
        }.executeOnExecutor(mThreadStrategy.executor);
    }

    /**
     * Change the thread strategy for the load and save data. By default
     * the basic ThreadStrategy.OSDefault is used.
     *
     * @param threadStrategy The ThreadStrategy to use
     */
    protected void setThreadStrategy(ThreadStrategy threadStrategy)
    {
        // Applies only to load and save tasks started after this call.
        this.mThreadStrategy = threadStrategy;
    }

    /**
     * Retrieve the currently configured thread strategy.
     *
     * @return The currently configured thread strategy
     */
    protected ThreadStrategy getThreadStrategy()
    {
        return mThreadStrategy;
    }

    /**
     * Field initializers run before the constructor body, so every persister gets its own Gson
     * with these adapters before any load or save.
     */
    private final Gson mGson = new GsonBuilder().
            registerTypeAdapter(GsonFactory.class, new GsonFactoryInstanceCreator()).
            registerTypeAdapter(Date.class, new CustomSerializers.DateTypeConverter()).
            registerTypeAdapter(DateTime.class, new CustomSerializers.DateTimeTypeConverter()).
            registerTypeAdapter(Instant.class, new CustomSerializers.InstantTypeConverter()).
            registerTypeAdapter(DurationFieldType.class, new DurationFieldTypeInstanceCreator()).create();
}
