/*
 * Loads the search root entity by following a link in the stored root model. The load goes through
 * the repository's strategy, which is given the API, a DAO and a typed cache. getApiResponse needs
 * the root model to be stored already, because it reads the link straight from what
 * rootModelDao.load returns. If the root model has no search root link, getApiResponse returns
 * null instead of calling the API.
 */
package se.ixtalin.data.repository;

import com.github.kevinsawicki.halligan.Link;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.Dao;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class AlgoliaSearchRootRepository extends BaseRepository<AlgoliaSearchRootEntity> {

    /**
     * When the cache passed in is a CacheManager view, this key shares one store with the other
     * models' keys and must not collide with them.
     */
    private static final String CACHE_KEY_ALGOLIA = "algolia";

    private final IxtaLinApi api;
    private final Dao<AlgoliaSearchRootEntity> dao;
    private final Dao<RootModel> rootModelDao;
    private final Cache<AlgoliaSearchRootEntity> cache;

    public AlgoliaSearchRootRepository(String basePath, IxtaLinApi api, DaoFactory daoFactory,
        Cache<AlgoliaSearchRootEntity> cache, AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
        this.dao = daoFactory.getAlgoliaSearchRootDao();
        this.rootModelDao = daoFactory.getRootModelDao();
        this.cache = cache;
    }

    @Override
    protected AlgoliaSearchRootEntity loadData() throws IOException {
        StandardUnitOfWork<AlgoliaSearchRootEntity> uow = new StandardUnitOfWork<AlgoliaSearchRootEntity>(api, dao, cache) {
            @Override
            protected Response<AlgoliaSearchRootEntity> getApiResponse(IxtaLinApi api) throws IOException {
                // Reads the root model from local storage, not the network, so an earlier root
                // load must have stored it.
                RootModel rootModel = rootModelDao.load();
                Link algoliaSearchRoot = rootModel.getAlgoliaSearchRoot();
                if (algoliaSearchRoot == null) {
                    return null;
                }

                // The href is appended to basePath, so it is treated as a path relative to the
                // base.
                return api.getAlgoliaSearchRoot(basePath + algoliaSearchRoot.href).execute();
            }

            @Override
            protected String cacheKey() {
                return CACHE_KEY_ALGOLIA;
            }
        };
        // The strategy decides whether cache, DAO or API is used and in what order. It is
        // DefaultStrategy unless setStrategy was called.
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(AlgoliaSearchRootEntity data) {
        // Only reached for non-null data, so data can be dereferenced here.
        return data.isValid();
    }

}
