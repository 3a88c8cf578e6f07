/*
 * Interactor whose Callback receives localizations and features together in one success call, or
 * the IOException that made the retrieval fail.
 */
package se.ixtalin.capp.interactor;

import java.io.IOException;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.interactor.base.Interactor;

public interface FeaturesAndLocalizationsInteractor extends Interactor {

    interface Callback {
        void onLocalizationsAndFeaturesRetrieved(LocalizationsModel localizationsModel, FeaturesModel featuresModel);

        void onLocalizationsAndFeaturesRetrievalFailed(IOException error);
    }
}
