/*
 * Declares an interactor for fetching localizations, whose callback receives either the retrieved
 * LocalizationsModel or the exception from a failed retrieval.
 */
package se.ixtalin.capp.interactor;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capp.interactor.base.Interactor;

public interface LocalizationsInteractor extends Interactor {

    interface Callback {
        void onLocalizationsRetrieved(LocalizationsModel localizationsModel);

        void onLocalizationsRetrievalFailed(Exception error);
    }

}
