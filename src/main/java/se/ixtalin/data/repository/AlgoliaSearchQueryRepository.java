/*
 * Runs a search query against a full URL set through setSearchUrl and returns the result. It
 * always goes over the network, because the base class accepts only NetworkStrategy. Without a
 * URL, getApiResponse returns null instead of calling the API.
 */
package se.ixtalin.data.repository;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class AlgoliaSearchQueryRepository extends NetworkBasedRepository<AlgoliaSearchResultEntity> {

    private final IxtaLinApi api;

    /**
     * Mutable and not synchronized. It must be set before load, and loadAsync reads it on a
     * background thread.
     */
    private String url;

    public AlgoliaSearchQueryRepository(String basePath, IxtaLinApi api, AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
    }

    @Override
    protected AlgoliaSearchResultEntity loadData() throws IOException {
        // null fills the DAO slot, so the strategy has only the API to work with.
        StandardUnitOfWork<AlgoliaSearchResultEntity> uow = new StandardUnitOfWork<AlgoliaSearchResultEntity>(api, null) {
            @Override
            protected Response<AlgoliaSearchResultEntity> getApiResponse(IxtaLinApi api) throws IOException {
                if (url == null) {
                    return null;
                }
                // The URL goes to the API unchanged, without basePath.
                return api.getAlgoliaSearchResults(url).execute();
            }
        };
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(AlgoliaSearchResultEntity data) {
        // BaseRepository only calls this for non-null data.
        return data.isValid();
    }

    public void setSearchUrl(String url) {
        this.url = url;
    }
}
