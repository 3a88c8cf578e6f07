/*
 * Persists a RootModelManager to file and listens to it, so each root model change the manager
 * reports starts an asynchronous save.
 */
package se.ixtalin.capp.persistence;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.capp.root.RootModelManager;

@Singleton
public class RootModelPersister extends ObjectPersister<RootModelManager> implements
        RootModelManager.RootModelChangeListener
{

    public static final String ROOTMODEL_FILE_NAME = "se.ixtalin.root_model";
    

    @Inject
    public RootModelPersister(Context context)
    {
        super(context, RootModelManager.class);
    }

    @Override
    protected String getFilename()
    {
        return ROOTMODEL_FILE_NAME;
    }

    @Override
    public void loadFromFileSync() throws IOException, ClassNotFoundException
    {
        super.loadFromFileSync();
        // Attaches this persister to the newly loaded manager so that its later changes are saved.
        mPersistedObject.addChangeListener(this);
    }

    @Override
    public void setPersistedObject(RootModelManager persistedObject)
    {
        persistedObject.addChangeListener(this);
        super.setPersistedObject(persistedObject);
    }

    /**
     * Saves a root model synchronously
     * 
     * @param rootModel
     *            the root model to save
     */
    public void saveRootModelSync(RootModel rootModel) throws IOException
    {
        RootModelManager rootModelManager = new RootModelManager();
        rootModelManager.updateRootModel(rootModel, false );
        // Calls the base setter directly, so no change listener is added to this temporary manager
        // before the synchronous save.
        super.setPersistedObject(rootModelManager);
        saveObjectSync();
    }

    @Override
    public void rootModelChanged()
    {
        // With a null listener, neither success nor failure reaches a callback; failures are only
        // logged.
        savePersistedObject(null);
    }

    @Override
    public File getFile()
    {
        // Makes getFile public so callers outside subclasses and the package can reach the
        // persisted file.
        return super.getFile();
    }

}
