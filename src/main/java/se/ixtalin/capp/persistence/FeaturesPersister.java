/*
 * Singleton persister for the FeaturesManager, injected with the application context and supplying
 * a fixed file name to the generic ObjectPersister base. The load, set and file accessors only
 * delegate to the base class, so all behavior is inherited.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capp.features.FeaturesManager;

@Singleton
public class FeaturesPersister extends ObjectPersister<FeaturesManager> {

    /**
     * File name handed to the base persister through getFilename.
     */
    private static final String ROOTMODEL_FILE_NAME = "se.ixtalin.features"; //NON-NLS

    /**
     * Constructor
     *
     * @param context The application context
     */
    @Inject
    public FeaturesPersister(final Context context) {
        super(context, FeaturesManager.class);
    }

    @Override
    protected String getFilename() {
        return ROOTMODEL_FILE_NAME;
    }

    @Override
    public void loadFromFileSync() throws IOException, ClassNotFoundException {
        super.loadFromFileSync();
    }

    @Override
    public void setPersistedObject(final FeaturesManager persistedObject) {
        super.setPersistedObject(persistedObject);
    }

    @Override
    public File getFile() {
        return super.getFile();
    }
}
