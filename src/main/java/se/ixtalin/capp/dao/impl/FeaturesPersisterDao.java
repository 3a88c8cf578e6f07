/*
 * Saves and loads the feature set through a persister, keeping only models whose isValid() is true
 * in either direction. The persisted object is a FeaturesManager. insert builds a fresh one, and
 * load reads the model out of whatever manager the persister holds after trying to read its file.
 */
package se.ixtalin.capp.dao.impl;

import java.io.FileNotFoundException;
import java.io.IOException;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.features.FeaturesManager;
import se.ixtalin.capp.persistence.FeaturesPersister;
import se.ixtalin.data.dao.FeaturesDao;

import timber.log.Timber;

@SuppressWarnings("unused")
public class FeaturesPersisterDao implements FeaturesDao {

    private static final String TAG = FeaturesPersisterDao.class.getSimpleName();

    private final FeaturesPersister persister;

    public FeaturesPersisterDao(FeaturesPersister persister) {
        this.persister = persister;
    }

    @Override
    public void insert(FeaturesModel model) {
        if (model != null && model.isValid()) {
            final FeaturesManager featuresManager = new FeaturesManager();
            // The manager is registered before it is filled. The persister keeps this same
            // reference, so the update below is what saveObjectSync writes. Each insert uses a new
            // manager rather than one left in the persister by an earlier load.
            persister.setPersistedObject(featuresManager);
            featuresManager.updateFeaturesModel(model);
            try {
                persister.saveObjectSync();
            } catch (IOException e) {
                // Write errors are only logged at debug level, so the caller cannot tell a failed
                // save from a successful one.
                Timber.tag(TAG).d(e);
            }
        }
    }

    @Override
    public void delete() {
        persister.deleteFile();
    }

    @Override
    public void update(FeaturesModel model) {
        insert(model);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public FeaturesModel load() {
        FeaturesManager featuresManager;

        try {
            persister.loadFromFileSync();
        } catch (FileNotFoundException e) {
            // A missing file is logged at debug level, and other read or class failures are logged
            // as warnings. Neither stops the method.
            Timber.tag(TAG).d("No local file available");
        } catch (IOException | ClassNotFoundException e) {
            Timber.tag(TAG).w(e);
        }

        featuresManager = persister.getPersistedObject();

        FeaturesModel model = featuresManager != null ?
                featuresManager.getFeaturesModel() :
                null;
        return model != null && model.isValid() ? model : null;
    }
}
