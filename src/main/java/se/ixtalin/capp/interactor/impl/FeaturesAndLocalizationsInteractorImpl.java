/*
 * Reads localizations and then features from local storage on a pool thread and delivers both
 * together to the callback on the main thread. If a read fails, it delivers the IOException from
 * whichever read failed first.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.interactor.FeaturesAndLocalizationsInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.data.repository.Repository;

public class FeaturesAndLocalizationsInteractorImpl extends BaseInteractor implements FeaturesAndLocalizationsInteractor {

    private final Repository<LocalizationsModel> localizationRepository;
    private final Repository<FeaturesModel> featuresRepository;
    private final Callback callback;

    public FeaturesAndLocalizationsInteractorImpl(BackgroundThreadExecutor threadExecutor,
                                                  MainThreadExecutor mainThread,
                                                  Repository<LocalizationsModel> localizationRepository,
                                                  Repository<FeaturesModel> featuresRepository,
                                                  Callback callback) {
        super(threadExecutor, mainThread);
        this.localizationRepository = localizationRepository;
        this.featuresRepository = featuresRepository;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The reads run in order, so if the localization read throws, the features read is
            // never attempted.
            LocalizationsModel localizations = loadLocally(localizationRepository);
            FeaturesModel featuresModel = loadLocally(featuresRepository);
            // Both values are passed on without a null check. The call is dropped if cancel() runs
            // before it reaches the main thread.
            executeOnMainThread(() -> callback.onLocalizationsAndFeaturesRetrieved(localizations, featuresModel));
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions leave run() and reach the pool
            // task, which logs and rethrows them.
            executeOnMainThread(() -> callback.onLocalizationsAndFeaturesRetrievalFailed(e));
        }
    }
}
