/*
 * Loads the feature toggle model by following the features link in the stored root model. The load
 * goes through the repository's strategy, which is given the API, the features DAO and a typed
 * cache. The root model must already be stored, because getApiResponse reads the link from what
 * rootModelDao.load returns. A missing link makes getApiResponse return null instead of calling
 * the API. The result is returned only if it passes FeaturesModel.isValid.
 */
package se.ixtalin.data.repository;

import com.github.kevinsawicki.halligan.Link;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.capi.models.RootModel;
import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.dao.FeaturesDao;
import se.ixtalin.data.dao.RootModelDao;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class FeaturesRepository extends BaseRepository<FeaturesModel> {

    /**
     * When the cache passed in is a CacheManager view, this key shares one store with other models
     * and must stay distinct from their keys.
     */
    private static final String CACHE_KEY_FEATURE_TOGGLE = "feature_toggle";

    private final IxtaLinApi api;
    private final FeaturesDao featuresDao;
    private final RootModelDao rootModelDao;
    private final Cache<FeaturesModel> cache;


    public FeaturesRepository(String basePath, IxtaLinApi api, DaoFactory daoFactory, Cache<FeaturesModel> cache,
                              AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
        this.featuresDao = daoFactory.getFeaturesDao();
        this.rootModelDao = daoFactory.getRootModelDao();
        this.cache = cache;
    }

    @Override
    protected FeaturesModel loadData() throws IOException {
        StandardUnitOfWork<FeaturesModel> uow = new StandardUnitOfWork<FeaturesModel>(api, featuresDao, cache) {
            @Override
            protected Response<FeaturesModel> getApiResponse(IxtaLinApi api) throws IOException {
                // Reads the root model from local storage, so a root load must have stored it
                // earlier.
                RootModel rootModel = rootModelDao.load();
                Link featuresLink = rootModel.getFeaturesLink();
                if (featuresLink == null) {
                    return null;
                }
                // The relative href is appended to basePath to form the request URL.
                return api.getFeatures(basePath + featuresLink.href).execute();
            }

            @Override
            protected String cacheKey() {
                return CACHE_KEY_FEATURE_TOGGLE;
            }
        };
        // The strategy chooses between cache, DAO and API. It is DefaultStrategy unless replaced.
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(FeaturesModel data) {
        return data.isValid();
    }
}
