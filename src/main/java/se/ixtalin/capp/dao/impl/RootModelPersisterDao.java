/*
 * Persists the root model through its own persister and loads it back as a RootModelManager, whose
 * model is returned. Unlike the other persister-backed DAOs, insert hands the model straight to
 * saveRootModelSync instead of setting a wrapper object first. load follows the same pattern as
 * the others: read the file, then the persisted object.
 */
package se.ixtalin.capp.dao.impl;

import java.io.FileNotFoundException;
import java.io.IOException;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.capp.persistence.RootModelPersister;
import se.ixtalin.capp.root.RootModelManager;
import se.ixtalin.data.dao.RootModelDao;

import timber.log.Timber;

@SuppressWarnings("unused")
public class RootModelPersisterDao implements RootModelDao {

    private static final String TAG = RootModelPersisterDao.class.getSimpleName();

    private final RootModelPersister mPersister;

    public RootModelPersisterDao(RootModelPersister persister) {
        mPersister = persister;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public void insert(RootModel model) {
        // Null or invalid models are skipped without any log, so an existing saved model stays
        // untouched.
        if (model != null && model.isValid()) {
            try {
                mPersister.saveRootModelSync(model);
            } catch (IOException e) {
                Timber.tag(TAG).d(e);
            }
        }
    }

    @Override
    public void delete() {
        mPersister.deleteFile();
    }

    @Override
    public void update(RootModel model) {
        insert(model);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public RootModel load() {
        RootModelManager rootModelManager;

        try {
            mPersister.loadFromFileSync();
        } catch (FileNotFoundException e) {
            Timber.tag(TAG).d("No local file available");
        } catch (IOException | ClassNotFoundException e) {
            Timber.tag(TAG).w(e);
        }

        rootModelManager = mPersister.getPersistedObject();

        RootModel model = rootModelManager != null ?
                rootModelManager.getRootModel() :
                null;
        // Returns null for a missing file, a failed read, a null manager or a model whose
        // isValid() is false, so callers see all of these as one null case.
        return model != null && model.isValid() ? model : null;
    }
}
