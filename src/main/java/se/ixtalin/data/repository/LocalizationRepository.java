/*
 * Loads localized strings by following the localization link in the stored root model. It uses a
 * unit of work whose API call returns a raw response body, which parseResponse reads through a
 * JsonReader into a LocalizationsModel. The strategy is given the API, the localization DAO and a
 * typed cache. The root model must already be stored. A missing link makes getApiResponse return
 * null instead of calling the API. The result is returned only if LocalizationsModel.isValid
 * accepts it.
 */
package se.ixtalin.data.repository;

import com.github.kevinsawicki.halligan.Link;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

import se.ixtalin.capi.models.LocalizationsModel;
import se.ixtalin.capi.models.RootModel;
import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.dao.LocalizationDao;
import se.ixtalin.data.dao.RootModelDao;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.JsonReaderUnitOfWork;

public class LocalizationRepository extends BaseRepository<LocalizationsModel> {

    /**
     * When the cache passed in is a CacheManager view, this key shares one store with the other
     * models and must not collide with them.
     */
    private static final String CACHE_KEY_LOCALIZATION = "localization";

    private final IxtaLinApi api;
    private final LocalizationDao localizationDao;
    private final RootModelDao rootModelDao;
    private final Cache<LocalizationsModel> cache;

    public LocalizationRepository(String basePath,
                                  IxtaLinApi api,
                                  DaoFactory daoFactory,
                                  Cache<LocalizationsModel> cache,
                                  AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.api = api;
        this.localizationDao = daoFactory.getLocalizationDao();
        this.rootModelDao = daoFactory.getRootModelDao();
        this.cache = cache;
    }

    @Override
    protected LocalizationsModel loadData() throws IOException {
        JsonReaderUnitOfWork<LocalizationsModel> uow = new JsonReaderUnitOfWork<LocalizationsModel>(api, localizationDao, cache) {

            @Override
            protected Response<ResponseBody> getApiResponse(IxtaLinApi api) throws IOException {
                RootModel rootModel = rootModelDao.load();
                // Reads the link from the locally stored root model, so a root load must have run
                // first.
                Link localizationLink = rootModel.getLocalizationLink();
                if (localizationLink == null) {
                    return null;
                }
                // The relative href is appended to basePath.
                return api.getLocalization(basePath + localizationLink.href).execute();
            }

            @Override
            protected LocalizationsModel parseResponse(JsonReader jsonReader) throws IOException {
                LocalizationsModel localizationsModel = new LocalizationsModel();
                localizationsModel.parse(jsonReader);
                return localizationsModel;
            }

            @Override
            protected String cacheKey() {
                return CACHE_KEY_LOCALIZATION;
            }
        };
        // The strategy chooses between cache, DAO and API. It is DefaultStrategy unless replaced.
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(LocalizationsModel data) {
        return data.isValid();
    }

}
