/*
 * Singleton persister for the LocalizationManager that also listens to it, so any change in
 * localizations triggers a save of the whole manager. Loading from file and setting an object
 * directly both register this persister as change listener. Loading also hands the manager the
 * application context.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capp.localization.LocalizationManager;

@Singleton
public class LocalizationPersister extends ObjectPersister<LocalizationManager> implements
    LocalizationManager.LocalizationsChangeListener {

    public static final String LOCALIZATION_FILE_NAME = "se.ixtalin.localizations_map"; //NON-NLS

    /**
     * Constructor
     *
     * @param context The application context
     */
    @Inject
    public LocalizationPersister(final Context context) {
        super(context, LocalizationManager.class);
    }

    @Override
    protected String getFilename() {
        return LOCALIZATION_FILE_NAME;
    }

    @Override
    public void loadFromFileSync() throws IOException, ClassNotFoundException {
        super.loadFromFileSync();
        mPersistedObject.addChangeListener(this);
        mPersistedObject.setContext(this.mContext);
    }

    @Override
    public void setPersistedObject(final LocalizationManager persistedObject) {
        persistedObject.addChangeListener(this);
        super.setPersistedObject(persistedObject);
    }

    @Override
    public void localizationsChanged() {
        // The save is started with a null listener, so its outcome is not reported back.
        savePersistedObject(null);
    }

    @Override
    public File getFile() {
        return super.getFile();
    }
}
