/*
 * Contract for running a search from a query string. Its Callback reports new results, the initial
 * features and localization, or a failure that carries the previous results along with the
 * IOException.
 */
package se.ixtalin.capp.interactor;

import java.io.IOException;

import se.ixtalin.capp.interactor.base.Interactor;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.business.search.AlgoliaSearchModel;

public interface AlgoliaSearchInteractor extends Interactor {
    void performSearch(String searchStr);

    interface Callback{
        void onLoadedSearchData(AlgoliaSearchModel newSearchResults);
        void onLoadedInitial(AlgoliaSearchFeatures features, AlgoliaSearchLocalization localization);
        void onFail(AlgoliaSearchModel oldSearchResults, IOException e);
    }
}
