/*
 * Stores one search root entity through a persister and reads it back. On write, the entity is
 * wrapped in the persister's manager type, set as the persisted object, and then saveObjectSync is
 * called. On read, the file is loaded and the manager is unwrapped. Both directions filter through
 * isValid(), so an invalid entity is neither written nor returned.
 */
package se.ixtalin.capp.dao.impl;

import java.io.FileNotFoundException;
import java.io.IOException;

import se.ixtalin.capp.persistence.AlgoliaSearchRootPersister;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;
import se.ixtalin.data.dao.AlgoliaSearchRootDao;

import timber.log.Timber;

@SuppressWarnings("unused")
public class AlgoliaSearchRootPersisterDao implements AlgoliaSearchRootDao {

    private static final String TAG = AlgoliaSearchRootPersisterDao.class.getSimpleName();

    private final AlgoliaSearchRootPersister persister;

    public AlgoliaSearchRootPersisterDao(AlgoliaSearchRootPersister persister) {
        this.persister = persister;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public void insert(AlgoliaSearchRootEntity model) {
        // A null or invalid model is silently ignored, so whatever was saved before stays as it
        // was.
        if (model != null && model.isValid()) {
            try {
                persister.setPersistedObject(new AlgoliaSearchRootPersister.AlgoliaSearchRootManager(model));
                persister.saveObjectSync();
            } catch (IOException e) {
                // Save failures are only logged at debug level, and the caller gets no signal that
                // nothing was written.
                Timber.tag(TAG).d(e);
            }
        }
    }

    @Override
    public void delete() {
        persister.deleteFile();
    }

    @Override
    public void update(AlgoliaSearchRootEntity model) {
        // An update is a full overwrite, with the same null and validity checks as insert.
        insert(model);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public AlgoliaSearchRootEntity load() {
        AlgoliaSearchRootPersister.AlgoliaSearchRootManager algoliaSearchRootManager;

        try {
            persister.loadFromFileSync();
        } catch (FileNotFoundException e) {
            Timber.tag(TAG).d("No local file available");
        } catch (IOException | ClassNotFoundException e) {
            Timber.tag(TAG).w(e);
        }

        // This is read even when loading failed, so the result is whatever object the persister
        // holds at this point.
        algoliaSearchRootManager = persister.getPersistedObject();

        AlgoliaSearchRootEntity model = algoliaSearchRootManager != null ?
                algoliaSearchRootManager.getEntity() :
                null;
        return model != null && model.isValid() ? model : null;
    }
}
