/*
 * Loads the user onboarding slides by following a link in the stored root model. The load goes
 * through the repository's strategy with a typed cache and no DAO. The root model DAO is passed in
 * directly, not taken from a DaoFactory. A missing link, or a link with a null href, makes
 * getApiResponse return null instead of calling the API. The result is returned only if it passes
 * its isValid check.
 */
package se.ixtalin.data.repository;

import com.github.kevinsawicki.halligan.Link;

import java.io.IOException;

import retrofit2.Response;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.api.entity.response.UserOnboardingSlidesEntity;
import se.ixtalin.data.cache.Cache;
import se.ixtalin.data.dao.RootModelDao;
import se.ixtalin.data.repository.strategy.Strategy;
import se.ixtalin.data.repository.strategy.util.StandardUnitOfWork;

public class GetUserOnboardingRepository extends BaseRepository<UserOnboardingSlidesEntity> {

    /**
     * When the cache passed in is a CacheManager view, this key must differ from the other models'
     * keys, since they share one store.
     */
    private static final String CACHE_KEY_ONBOARDING = "user_onboarding";

    private final RootModelDao root;
    private final IxtaLinApi api;
    private final Cache<UserOnboardingSlidesEntity> cache;

    public GetUserOnboardingRepository(String basePath,
                                       IxtaLinApi api,
                                       RootModelDao root,
                                       Cache<UserOnboardingSlidesEntity> cache,
                                       AppExecutors appExecutors) {
        super(appExecutors, basePath);
        this.root = root;
        this.api = api;
        this.cache = cache;
    }

    @Override
    protected UserOnboardingSlidesEntity loadData() throws IOException {
        // null fills the DAO slot, so the strategy works only with the cache and the API for these
        // slides.
        StandardUnitOfWork<UserOnboardingSlidesEntity> uow = new StandardUnitOfWork<UserOnboardingSlidesEntity>(api, null, cache) {
            @Override
            protected Response<UserOnboardingSlidesEntity> getApiResponse(IxtaLinApi api) throws IOException {
                // Needs the root model to be stored already, because load's result is used
                // directly.
                Link userOnboardingLink = root.load().getUserOnboardingLink();
                // A null href is checked as well; without this check, basePath plus a null href
                // would form a URL ending in "null".
                if (userOnboardingLink == null || userOnboardingLink.href == null) {
                    return null;
                }

                // The relative href is appended to basePath.
                return api.getUserOnboardingSlides(basePath + userOnboardingLink.href).execute();
            }

            @Override
            protected String cacheKey() {
                return CACHE_KEY_ONBOARDING;
            }
        };
        Strategy strategy = getStrategy();
        return strategy.doWork(uow);
    }

    @Override
    protected boolean isDataValid(UserOnboardingSlidesEntity data) {
        return data.isValid();
    }

}
