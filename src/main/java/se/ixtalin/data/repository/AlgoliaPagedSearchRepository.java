/*
 * Fetches one page of search results from a full page URL set beforehand, always over the network
 * because the base class accepts only NetworkStrategy. setSearchPageUrl must be called before
 * load; with no URL set, getApiResponse returns null instead of calling the API. The result is
 * returned only if it passes its own isValid check.
 */
package se.ixtalin.data.repository;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class AlgoliaPagedSearchRepository extends NetworkBasedRepository<AlgoliaSearchResultEntity.ResultTabEntity> {

    private final IxtaLinApi api;

    /**
     * Mutable and not synchronized. When load runs through loadAsync, it reads this field on the
     * network executor's thread.
     */
    private String pageUrl;

    public AlgoliaPagedSearchRepository(String basePath, IxtaLinApi api, AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
    }

    @Override
    protected AlgoliaSearchResultEntity.ResultTabEntity loadData() throws IOException {
        // null is passed where other repositories give their DAO, so the strategy gets only the
        // API.
        StandardUnitOfWork<AlgoliaSearchResultEntity.ResultTabEntity> uow = new StandardUnitOfWork<AlgoliaSearchResultEntity.ResultTabEntity>(api, null) {
            @Override
            protected Response<AlgoliaSearchResultEntity.ResultTabEntity> getApiResponse(IxtaLinApi api) throws IOException {
                if (pageUrl == null) {
                    return null;
                }
                // The URL is used as given, with no basePath prefix.
                return api.getAlgoliaPagedSearchResults(pageUrl).execute();
            }
        };
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(AlgoliaSearchResultEntity.ResultTabEntity data) {
        return data.isValid();
    }

    public void setSearchPageUrl(String url) {
        this.pageUrl = url;
    }
}
