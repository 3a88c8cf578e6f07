/*
 * Builds repositories from one shared set of dependencies: the API client, the DAO factory, the
 * cache manager and the executors, plus the base path taken from the config. Every getter creates
 * a new repository instance on each call; nothing is pooled or reused here. Repositories that keep
 * data locally get a DAO from the DAO factory, and some also get a dedicated cache from the cache
 * manager. Network-only repositories get just the base path, the API and the executors. The
 * repository for dismissed onboarding slides is backed only by a DAO.
 */
package se.ixtalin.data.repository;

import se.ixtalin.data.api.IxtaLinApi;
import se.ixtalin.data.cache.CacheManager;
import se.ixtalin.data.dao.DaoFactory;
import se.ixtalin.data.repository.impl.DismissedOnboardingSlidesRepositoryImpl;
import se.ixtalin.data.repository.impl.PushUpdateDeviceRepositoryImpl;

import travel.nltg.common.api.ApiConfig;

public class RepositoryFactory {
    private final String basePath;

    private final IxtaLinApi api;

    private final DaoFactory daoFactory;

    private final CacheManager cacheManager;

    private final AppExecutors executors;

    public RepositoryFactory(ApiConfig config, IxtaLinApi api, DaoFactory daoFactory, CacheManager cacheManager, AppExecutors executors) {
        // The base path is read from the config once, at construction, and the same string is
        // handed to every repository built afterwards.
        this.basePath = config.getBasePath();
        this.api = api;
        this.daoFactory = daoFactory;
        this.cacheManager = cacheManager;
        this.executors = executors;
    }

    /**
     * The url is per call, so two calls with different urls give two independent repositories that
     * share the same DAO and executors.
     */
    public RootModelRepository getRootModelRepository(String url){
        return new RootModelRepository(basePath, url, api, daoFactory.getRootModelDao(), executors);
    }

    public LocalizationRepository getLocalizationRepository() {
        return new LocalizationRepository(basePath, api, daoFactory, cacheManager.getLocalizationsCache(), executors);
    }

    public FeaturesRepository getFeaturesRepository() {
        return new FeaturesRepository(basePath, api, daoFactory, cacheManager.getFeaturesModelCache(), executors);
    }

    public PushRootRepository getPushRootRepository() {
        return new PushRootRepository(basePath, api, daoFactory, executors);
    }

    /**
     * This constructor takes the base path first and the url last, unlike the root model
     * repository, which takes the url second.
     */
    public PushUpdateDeviceRepository getPushUpdateDeviceRepository(String url){
        return new PushUpdateDeviceRepositoryImpl(basePath,api, executors,url);
    }

    public AlgoliaSearchRootRepository getAlgoliaSearchRootRepository()
    {
        return new AlgoliaSearchRootRepository(basePath, api, daoFactory, cacheManager.getAlgoliaSearchRootCache(), executors);
    }

    public AlgoliaSearchQueryRepository getAlgoliaSearchQueryRespository()
    {
        return new AlgoliaSearchQueryRepository(basePath, api, executors);
    }

    public AlgoliaPagedSearchRepository getAlgoliaPagedSearchRepository() {
        return new AlgoliaPagedSearchRepository(basePath, api, executors);
    }

    /**
     * Only this repository is built without the API, the base path or the executors.
     */
    public DismissedOnboardingSlidesRepository getDismissedOnboardingSlidesRepository() {
        return new DismissedOnboardingSlidesRepositoryImpl(daoFactory.getDismissedOnboardingSlidesDao());
    }

    /**
     * This repository gets the same root model DAO as the root model repository, together with the
     * user onboarding slides cache.
     */
    public GetUserOnboardingRepository getGetUserOnboardingRepository(){
        return  new GetUserOnboardingRepository(basePath, api, daoFactory.getRootModelDao(), cacheManager.getUserOnboardingSlidesCache(), executors);
    }
}
