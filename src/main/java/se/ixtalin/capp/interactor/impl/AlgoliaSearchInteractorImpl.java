/*
 * Runs one of two search jobs on the background pool, chosen by whether a query is set. With no
 * query it reads localizations and search features from local storage and posts them at once. It
 * then loads the search root with DefaultStrategy, filters its tabs by the features and posts the
 * root model. With a query it loads the features and the root (using
 * PreferLocalOverNetworkStrategy), inserts the URL-encoded query into the root's search link, then
 * loads and maps the results. Each outcome reaches the callback on the main thread through
 * executeOnMainThread, and failures always arrive as an IOException.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.interactor.AlgoliaSearchInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaSearchTabMappingFilter;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchFeaturesMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchLocalizationMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchResultMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchRootMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchTabMapper;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.capp.models.business.search.AlgoliaSearchLocalization;
import se.ixtalin.capp.models.business.search.AlgoliaSearchModel;
import se.ixtalin.capp.models.business.search.AlgoliaSearchResultModel;
import se.ixtalin.capp.models.business.search.AlgoliaSearchRootModel;
import se.ixtalin.data.api.entity.response.Link;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;
import se.ixtalin.data.repository.AlgoliaSearchQueryRepository;
import se.ixtalin.data.repository.AlgoliaSearchRootRepository;
import se.ixtalin.data.repository.FeaturesRepository;
import se.ixtalin.data.repository.LocalizationRepository;
import se.ixtalin.data.repository.strategy.DefaultStrategy;
import se.ixtalin.data.repository.strategy.PreferLocalOverNetworkStrategy;

import timber.log.Timber;

public class AlgoliaSearchInteractorImpl extends BaseInteractor implements AlgoliaSearchInteractor {

    private final AlgoliaSearchRootRepository rootRepo;
    private final LocalizationRepository localizationRepo;
    private final FeaturesRepository featuresRepo;
    private final AlgoliaSearchQueryRepository queryRepo;
    private final AlgoliaSearchLocalizationMapper localizationMapper;
    private final AlgoliaSearchInteractor.Callback callback;

    /**
     * Placeholder in the root's search link href that getSearchUrl replaces with the encoded
     * query.
     */
    private static final String SEARCH_QUERY_TEMPLATE = "{searchstring}";

    /**
     * A null value selects the root load in run(); set by performSearch or setQuery before
     * execute().
     */
    private String query;


    public AlgoliaSearchInteractorImpl(BackgroundThreadExecutor threadExecutor, MainThreadExecutor mainThread,
                                       AlgoliaSearchRootRepository rootRepo,
                                       LocalizationRepository localizationRepo,
                                       FeaturesRepository featuresRepo,
                                       AlgoliaSearchQueryRepository queryRepo,
                                       AlgoliaSearchLocalizationMapper localizationMapper,
                                       AlgoliaSearchInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        this.rootRepo = rootRepo;
        this.localizationRepo = localizationRepo;
        this.featuresRepo = featuresRepo;
        this.queryRepo = queryRepo;
        this.localizationMapper = localizationMapper;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Read into a local once, so the branch taken and the query searched come from the same
        // value even if setQuery runs in the meantime.
        String query = this.query;
        if (query == null) {
            executeRootLoad();
        } else {
            executeSearch(query);
        }
    }

    private void executeRootLoad() {
        try {
            AlgoliaSearchLocalization localizations = localizationMapper.map(loadLocally(localizationRepo));
            FeaturesModel autoLoadedFeaturesModel = loadLocally(featuresRepo);

            AlgoliaSearchFeatures searchFeatures = null;
            if (autoLoadedFeaturesModel != null) {
                searchFeatures = new AlgoliaSearchFeaturesMapper().map(autoLoadedFeaturesModel);
            }
            if (isCanceled) {
                return;
            }

            // Both are needed: the features filter the root's tabs and the initial callback
            // carries both values. The job therefore stops here without loading the root, and the
            // message shows which value is null.
            if (localizations == null || searchFeatures == null) {
                String err = String.format("Could not load Search features: %s or localizations: %s", searchFeatures, localizations);
                postFail(null, err);
                return;
            }
            // Posted before the root load, so the caller gets onLoadedInitial first and then
            // either onLoadedSearchData or onFail.
            postLoadedData(searchFeatures, localizations);

            // The strategy is set on every run because executeSearch sets a different one on the
            // same repository object.
            rootRepo.setStrategy(new DefaultStrategy());
            AlgoliaSearchRootEntity rootEntity = rootRepo.load();

            AlgoliaSearchRootModel rootModel = getRootMapper(searchFeatures).map(rootEntity);
            if (isCanceled) {
                return;
            }

            // The result part is null in this path; only the filtered root is delivered.
            if (rootModel != null){
                postLoadedData(new AlgoliaSearchModel(rootModel, null));
            } else{
                postFail(null,"Could not load Search Root Model");
            }
        } catch (IOException exception) {
            postFail(null, exception);
        }
    }

    /**
     * Built on each call, since the tab filter holds the features loaded in that run.
     */
    private AlgoliaSearchRootMapper getRootMapper(AlgoliaSearchFeatures searchFeatures){
        return new AlgoliaSearchRootMapper(
                new AlgoliaSearchTabMapper(),
                new AlgoliaSearchTabMappingFilter(searchFeatures)
        );
    }

    private AlgoliaSearchResultMapper getResultMapper(AlgoliaSearchFeatures searchFeatures){
        return new AlgoliaSearchResultMapper(searchFeatures);
    }

    private void executeSearch(String query){

        // Holds the root model once it is mapped, so an IOException thrown later by the query load
        // can still pass the root to onFail. It stays null when the failure happens before the
        // root is mapped.
        AlgoliaSearchRootModel rootModelForLogging = null;
        try {
            FeaturesModel autoLoadedFeaturesModel = loadLocally(featuresRepo);
            AlgoliaSearchFeatures searchFeatures = null;
            if (autoLoadedFeaturesModel != null) {
                searchFeatures = new AlgoliaSearchFeaturesMapper().map(autoLoadedFeaturesModel);
            }
            if (isCanceled) {
                return;
            }

            if(searchFeatures == null){
                postFail(null,"No search features available.");
                return;
            }

            rootRepo.setStrategy(new PreferLocalOverNetworkStrategy());
            AlgoliaSearchRootEntity rootEntity = rootRepo.load();

            AlgoliaSearchRootModel rootModel = getRootMapper(searchFeatures).map(rootEntity);
            rootModelForLogging = rootModel;
            if (isCanceled) {
                return;
            }


            if (rootModel == null){
                postFail(null,"No Root search model available from network or local");
                return;
            }

            if(query == null){
                postLoadedData(new AlgoliaSearchModel(rootModel, null));
                return;
            }

            String searchUrl = getSearchUrl(rootModel, query);
            if(searchUrl == null){
                // From here on, failures carry the root model with a null result part.
                postFail(new AlgoliaSearchModel(rootModel, null), "Unable to add query to search url");
                return;
            }
            queryRepo.setSearchUrl(searchUrl);

            AlgoliaSearchResultEntity searchResultModel = queryRepo.load();
            AlgoliaSearchResultModel resultModel = getResultMapper(searchFeatures).map(searchResultModel);

            if (isCanceled) {
                return;
            }
            if(resultModel == null){
                postFail(new AlgoliaSearchModel(rootModel, null), String.format("Unable to load results for query: %s", query));
            } else{
                postLoadedData(new AlgoliaSearchModel(rootModel, resultModel));
            }
        } catch (IOException e) {
            AlgoliaSearchModel searchModel = null;
            if (rootModelForLogging != null) {
                searchModel = new AlgoliaSearchModel(rootModelForLogging, null);
            }
            postFail(searchModel, e);
        }
    }


    /**
     * Returns a new instance with the same executors, repositories, mapper and callback, but with
     * a null query and both flags false, so a new job starts without this one's state. The
     * repository objects are shared, not duplicated.
     */
    @Override
    public AlgoliaSearchInteractorImpl copy(){
        return new AlgoliaSearchInteractorImpl( threadExecutor,  mainThread,  rootRepo,  localizationRepo,
                 featuresRepo,  queryRepo,  localizationMapper,  callback);
    }

    /**
     * Returns null when the search link, its href or the query is null, or when encoding throws.
     * Otherwise every occurrence of the placeholder is replaced. For example, with href
     * "...?q={searchstring}", the query "red shoes" gives "...?q=red+shoes", since URLEncoder
     * turns a space into '+' and "å" into "%C3%A5".
     */
    private String getSearchUrl(AlgoliaSearchRootModel model, String query){
        String searchUrl = null;
        try{
            Link searchLink = model.getSearchLink();
            if(searchLink != null && query != null && searchLink.getHref() != null){
                searchUrl = searchLink.getHref().replace(SEARCH_QUERY_TEMPLATE, URLEncoder.encode(query, StandardCharsets.UTF_8.name()));
            }
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
        return searchUrl;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void performSearch(String query) {
        setQuery(query);
        execute();
    }

    /**
     * Logs the message with Timber, then wraps it in an IOException so onFail always receives an
     * exception.
     */
    private void postFail(AlgoliaSearchModel rootModel, String error){
        Timber.e(error);
        postFail(rootModel, new IOException(error));
    }
    /**
     * The model argument may be null: it is null for every root-load failure and for search
     * failures that happen before the root is mapped.
     */
    private void postFail(AlgoliaSearchModel rootModel, IOException exception){
        if(callback != null){
            executeOnMainThread(() -> callback.onFail(rootModel, exception));
        }
    }

    /**
     * Posted only from the root-load path, before the root itself is loaded.
     */
    private void postLoadedData(AlgoliaSearchFeatures featuresModel, AlgoliaSearchLocalization localizationModel){
        if(callback != null){
            executeOnMainThread(() -> callback.onLoadedInitial(featuresModel, localizationModel));
        }
    }

    /**
     * Used for both the root-only model and the root with results; nothing is posted when no
     * callback was given.
     */
    private void postLoadedData(AlgoliaSearchModel rootModel){
        if(callback != null){
            executeOnMainThread(()-> callback.onLoadedSearchData(rootModel));
        }
    }
}
