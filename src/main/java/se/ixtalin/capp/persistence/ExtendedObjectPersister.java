package se.ixtalin.capp.persistence;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ixtalin.capp.helpers.persistence.PersistenceError;
import se.ixtalin.capp.helpers.persistence.PersistenceException;
import se.ixtalin.capp.interfaces.Persistable;
import se.ixtalin.capp.util.Log;

/**
 * Add functionality to {@link ObjectPersister}: add extended objects (implementers of {@link
 * Persistable}) to the persisted object's load/update methods.
 *
 * @param <T> Primary object being persisted.
 */
abstract public class ExtendedObjectPersister<T extends Persistable>
        extends ObjectPersister<T> {
    private static final String TAG = ExtendedObjectPersister.class.getSimpleName();

    public interface OnLoadExtendedListener extends ObjectPersister.OnLoadListener {
        void onLoadExtendedComplete(List<PersistenceError> persistenceErrors);
    }

    public interface OnSaveExtendedListener extends ObjectPersister.OnUpdateListener {
        void onSaveExtendedComplete(List<PersistenceError> persistenceErrors);
    }


    /**
     * Constructor
     *
     * @param context The application context
     * @param clazz   Class to store
     */
    public ExtendedObjectPersister(final Context context,
                                   final Type clazz) {
        super(context, clazz);
    }

    public ExtendedObjectPersister(final Context context,
                                   final ExpiresTimePersister expiresTimePersister,
                                   final Type clazz) {
        super(context, expiresTimePersister, clazz);
    }

    /**
     * Load the persisted class/classes from the file, then the extended data.
     *
     * @param listener The listener notified on success, or via
     *                 {@link OnLoadListener#onFileNotFound()} when the file is not found or
     *                 {@link OnLoadListener#onReadError(Exception)} when reading fails
     */
    @Override
    public void loadFromFile(final OnLoadListener listener) {
        // Wraps the caller's listener so the extended data is only loaded after the basic object
        // loaded successfully.
        OnLoadListener listener1 = new OnLoadListener() {
            @Override
            public void onLoadSuccess() {
                OnLoadExtendedListener loadExtendedListener = null;

                // A null listener still triggers the extended load. It is only reported to when
                // the listener is an OnLoadExtendedListener.
                if (listener != null) {
                    // Basic success is reported before the extended load starts, so the listener
                    // can get both onLoadSuccess and a later failure callback.
                    listener.onLoadSuccess();
                    if (listener instanceof OnLoadExtendedListener) {
                        loadExtendedListener = (OnLoadExtendedListener) listener;
                    }
                }

                loadFromFileExtended(loadExtendedListener);
            }

            @Override
            public void onFileNotFound() {
                if (listener != null) listener.onFileNotFound();
            }

            @Override
            public void onReadError(Exception ex) {
                if (listener != null) listener.onReadError(ex);
            }
        };

        loadFromFileBasic(listener1);
    }

    protected void loadFromFileExtended(final OnLoadExtendedListener extendedListener) {
        new AsyncTask<Void, Void, Exception>() {
            @Override
            protected Exception doInBackground(final Void... params) {
                try {
                    loadFromFileExtendedSync();
                    return null;
                } catch (Exception ex) {
                    return ex;
                }
            }

            @Override
            protected void onPostExecute(final Exception result) {

                // On success the error list passed is null, not an empty list.
                if (result == null) {
                    if (extendedListener != null) {
                        extendedListener.onLoadExtendedComplete(null);
                    }
                } else {
                    try {
                        // Rethrown only to dispatch on the exception type.
                        throw result;
                    } catch (final PersistenceException ex) {
                        Log.w(TAG, ex);
                        // The listener receives the persistence errors instead of a read error
                        if (extendedListener != null) {
                            extendedListener.onLoadExtendedComplete(ex.getPersistenceErrors());
                        }
                    } catch (final FileNotFoundException ex) {
                        if (extendedListener != null) {
                            extendedListener.onFileNotFound();
                        }
                    } catch (final Exception ex) {
                        Log.w(TAG, ex);
                        if (extendedListener != null) {
                            extendedListener.onReadError(ex);
                        }
                    }
                }
            }

        }.executeOnExecutor(getThreadStrategy().executor);
    }

    /**
     * Utility.
     * Call ObjectPersister's loadFromFile method (i.e. basic object).
     *
     * @param listener The basic listener.
     */
    protected void loadFromFileBasic(final OnLoadListener listener) {
        super.loadFromFile(listener);
    }


    /**
     * Load the persisted class/classes from the file, then the extended data.
     */
    @Override
    public void loadFromFileSync() throws IOException, ClassNotFoundException {
        // The extended load runs only if the basic load returned without throwing.
        super.loadFromFileSync();
        loadFromFileExtendedSync();
    }

    protected abstract void loadFromFileExtendedSync() throws PersistenceException;

    /**
     * @return Whether extended object data is set.
     */
    public abstract boolean objectExtendedDataIsSet();

    /**
     * Called when saving to file. Extended method.
     *
     * @param listener Extended listener (for errors).
     */
    @Override
    public void savePersistedObject(final OnUpdateListener listener) {
        // Wraps the caller's listener so the extended data is only saved after the basic object
        // was saved.
        OnUpdateListener listener1 = new OnUpdateListener() {
            @Override
            public void onUpdateSuccess() {
                OnSaveExtendedListener saveExtendedListener = null;
                // A null listener still triggers the extended save. Errors reach the listener only
                // when it is an OnSaveExtendedListener.
                if (listener != null) {
                    listener.onUpdateSuccess();
                    if (listener instanceof OnSaveExtendedListener) {
                        saveExtendedListener = (OnSaveExtendedListener) listener;
                    }
                }
                savePersistedObjectExtended(saveExtendedListener);
            }

            @Override
            public void onUpdateFailed(Exception ex) {
                if (listener != null) listener.onUpdateFailed(ex);
            }
        };

        savePersistedObjectBasic(listener1);
    }

    protected abstract void savePersistedObjectExtended(final OnSaveExtendedListener listener);

    /**
     * Call super.savePersistedObject.
     *
     * @param listener The basic listener.
     */
    protected void savePersistedObjectBasic(final OnUpdateListener listener) {
        super.savePersistedObject(listener);
    }

}
