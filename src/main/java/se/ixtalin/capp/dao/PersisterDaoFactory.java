/*
 * A dependency-injected singleton that hands out each data-access object of the DaoFactory
 * interface, each backed by a persister built on the stored context. Every getter constructs a new
 * persister and wraps it in the matching DAO, so nothing is cached and two calls return two
 * independent objects with separate persisters. Callers that need one shared persister state must
 * keep the returned DAO rather than call the getter again.
 */
package se.ixtalin.capp.dao;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import se.ixtalin.capp.dao.impl.AlgoliaSearchRootPersisterDao;
import se.ixtalin.capp.dao.impl.DismissedOnboardingSlidesPersisterDao;
import se.ixtalin.capp.dao.impl.FeaturesPersisterDao;
import se.ixtalin.capp.dao.impl.LocalizationPersisterDao;
import se.ixtalin.capp.dao.impl.PushRootPersisterDao;
import se.ixtalin.capp.dao.impl.RootModelPersisterDao;
import se.ixtalin.capp.persistence.AlgoliaSearchRootPersister;
import se.ixtalin.capp.persistence.DismissedOnboardingSlidesPersister;
import se.ixtalin.capp.persistence.FeaturesPersister;
import se.ixtalin.capp.persistence.LocalizationPersister;
import se.ixtalin.capp.persistence.PushRootPersister;
import se.ixtalin.capp.persistence.RootModelPersister;
import se.ixtalin.data.dao.AlgoliaSearchRootDao;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.dao.DismissedOnboardingSlidesDao;
import se.ixtalin.data.dao.FeaturesDao;
import se.ixtalin.data.dao.LocalizationDao;
import se.ixtalin.data.dao.PushRootDao;
import se.ixtalin.data.dao.RootModelDao;

@SuppressWarnings("unused")
@Singleton
public class PersisterDaoFactory implements DaoFactory {

    private final Context context;

    @Inject
    public PersisterDaoFactory(Context context) {
        // Keeps the application context instead of the one passed in, so this singleton does not
        // hold on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public RootModelDao getRootModelDao() {
        return new RootModelPersisterDao(new RootModelPersister(context));
    }

    @Override
    public LocalizationDao getLocalizationDao() {
        return new LocalizationPersisterDao(new LocalizationPersister(context));
    }

    @Override
    public FeaturesDao getFeaturesDao() {
        return new FeaturesPersisterDao(new FeaturesPersister(context));
    }

    @Override
    public AlgoliaSearchRootDao getAlgoliaSearchRootDao() {
        return new AlgoliaSearchRootPersisterDao(new AlgoliaSearchRootPersister(context));
    }

    @Override
    public PushRootDao getPushRootDao() {
        return new PushRootPersisterDao(new PushRootPersister(context));
    }

    @Override
    public DismissedOnboardingSlidesDao getDismissedOnboardingSlidesDao() {
        // Unlike the other DAOs built here, this one checks nothing itself and forwards every call
        // straight to its persister.
        return new DismissedOnboardingSlidesPersisterDao(new DismissedOnboardingSlidesPersister(context));
    }

}
