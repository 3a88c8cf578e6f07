/*
 * Stores localizations by wrapping them in a LocalizationManager, which LocalizationPersister
 * saves to a file and reads back. load turns the persisted manager back into a LocalizationsModel
 * and gives null when there is nothing valid.
 */
package se.ixtalin.capp.dao.impl;

import java.io.FileNotFoundException;
import java.io.IOException;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.localization.LocalizationManager;
import se.ixtalin.capp.persistence.LocalizationPersister;
import se.ixtalin.data.dao.LocalizationDao;

import timber.log.Timber;

/**
 * DAO storing the localizations through LocalizationPersister. update is the same as insert.
 */
public class LocalizationPersisterDao implements LocalizationDao {

    private static final String TAG = LocalizationPersisterDao.class.getSimpleName();

    private final LocalizationPersister persister;

    public LocalizationPersisterDao(LocalizationPersister persister) {
        this.persister = persister;
    }

    @Override
    public void insert(LocalizationsModel model) {
        // Null or empty input is ignored, so an empty model never overwrites the stored file.
        if (model != null && model.isValid()) {
            final LocalizationManager localizationManager = new LocalizationManager(null);
            localizationManager.updateLocalizations(model.getLocalizations());
            persister.setPersistedObject(localizationManager);
            try {
                // A failed write is only logged, so callers can't tell the data was not saved.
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
    public void update(LocalizationsModel model) {
        insert(model);
    }

    @Override
    public LocalizationsModel load() {
        try {
            // A missing file is logged at debug level and other read failures at warning level;
            // either way, load goes on to the persisted object.
            persister.loadFromFileSync();
        } catch (FileNotFoundException e) {
            Timber.tag(TAG).d("No local file available");
        } catch (IOException | ClassNotFoundException e) {
            Timber.tag(TAG).w(e);
        }

        LocalizationManager localizationManager = persister.getPersistedObject();
        LocalizationsModel model = localizationManager != null ?
                new LocalizationsModel(localizationManager.getAllLocalizations()) :
                null;
        return model != null && model.isValid() ? model : null;
    }
}
