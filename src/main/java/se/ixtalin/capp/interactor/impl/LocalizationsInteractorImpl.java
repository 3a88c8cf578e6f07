/*
 * Loads the localizations model from a repository on a background thread and passes it, or the
 * failure, to the callback on the main thread. run treats a null model like a load error by
 * throwing an IOException that the catch right below handles.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.interactor.LocalizationsInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.data.repository.Repository;

/**
 * Implementation for {@link LocalizationsInteractor}.
 *
 */
public class LocalizationsInteractorImpl extends BaseInteractor implements LocalizationsInteractor {
    private final Repository<LocalizationsModel> repository;
    /**
     * Used in run without a null check, so it must be non-null when run executes.
     */
    private final Callback callback;

    public LocalizationsInteractorImpl(BackgroundThreadExecutor threadExecutor,
                                       MainThreadExecutor mainThread,
                                       Repository<LocalizationsModel> repository,
                                       Callback callback) {
        super(threadExecutor, mainThread);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // loadLocally comes from the base class and can itself throw IOException, which takes
            // the same failure path.
            LocalizationsModel model = loadLocally(repository);
            // A missing model raises an IOException that the catch below handles.
            // Only IOException reaches onLocalizationsRetrievalFailed.
            if (model == null) {
                throw new IOException("Localizations not loaded");
            }

            // Notify UI
            executeOnMainThread(() -> callback.onLocalizationsRetrieved(model));
        } catch (IOException e) {
            // Notify UI
            executeOnMainThread(() -> callback.onLocalizationsRetrievalFailed(e));
        }
    }
}
