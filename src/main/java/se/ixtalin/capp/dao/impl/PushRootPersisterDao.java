/*
 * Wraps a push root entity in a PushRootManager, persists it, and reads it back the same way. Null
 * and invalid entities are dropped on write. load() returns null unless it ends up with a valid
 * entity, whether the file was missing, unreadable or held invalid data.
 */
package se.ixtalin.capp.dao.impl;

import java.io.FileNotFoundException;
import java.io.IOException;

import se.ixtalin.capp.persistence.PushRootPersister;
import se.ixtalin.data.api.entity.response.push.PushRootEntity;
import se.ixtalin.data.dao.PushRootDao;

import timber.log.Timber;

@SuppressWarnings("unused")
public class PushRootPersisterDao implements PushRootDao {

    private static final String TAG = PushRootPersisterDao.class.getSimpleName();

    private final PushRootPersister persister;

    public PushRootPersisterDao(PushRootPersister persister) {
        this.persister = persister;
    }

    @SuppressWarnings("RedundantThrows")
    @Override
    public void insert(PushRootEntity model) {
        if (model != null && model.isValid()) {
            try {
                // The manager must be set before saveObjectSync, which takes no argument and
                // writes the object currently set on the persister.
                persister.setPersistedObject(new PushRootPersister.PushRootManager(model));
                persister.saveObjectSync();
            } catch (IOException e) {
                Timber.tag(TAG).d(e);
            }
        }
    }

    @Override
    public void delete() {
        persister.deleteFile();
    }

    @Override
    public void update(PushRootEntity model) {
        // There is no separate update path: this overwrites the stored entity through insert.
        insert(model);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public PushRootEntity load() {
        PushRootPersister.PushRootManager pushRootManager;

        try {
            persister.loadFromFileSync();
        } catch (FileNotFoundException e) {
            Timber.tag(TAG).d("No local file available");
        } catch (IOException | ClassNotFoundException e) {
            Timber.tag(TAG).w(e);
        }

        // This is taken from the persister even after a failed load, so its value then depends on
        // what the persister kept.
        pushRootManager = persister.getPersistedObject();

        PushRootEntity model = pushRootManager != null ?
                pushRootManager.getEntity() :
                null;
        return model != null && model.isValid() ? model : null;
    }
}
