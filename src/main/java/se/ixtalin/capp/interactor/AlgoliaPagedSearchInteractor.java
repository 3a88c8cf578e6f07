/*
 * Contract for a paged search that fetches further results from a next-page string; Callback
 * receives each updated result tab or the IOException.
 */
package se.ixtalin.capp.interactor;

import java.io.IOException;

import se.ixtalin.capp.interactor.base.Interactor;
import se.ixtalin.capp.models.business.search.SearchResultTab;

public interface AlgoliaPagedSearchInteractor extends Interactor {
    void retrieveMoreResults(String nextPage);
    interface Callback{
        void onUpdatedResults(SearchResultTab tabResultObj);
        void onFail(IOException e);
    }
}
