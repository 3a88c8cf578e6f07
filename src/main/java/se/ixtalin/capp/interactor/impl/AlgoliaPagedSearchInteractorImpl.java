/*
 * Loads one more page of search results for a tab. retrieveMoreResults stores the page URL and
 * calls execute(). On the pool thread, run() reads the search features from local storage, loads
 * the page from that URL through the paged repository and maps it with a mapper filtered by those
 * features. It then posts either the mapped tab or an IOException to the callback on the main
 * thread. A canceled run stops before posting.
 */
package se.ixtalin.capp.interactor.impl;

import java.io.IOException;

import se.ixtalin.capi.models.features.FeaturesModel;
import se.ixtalin.capp.interactor.AlgoliaPagedSearchInteractor;
import se.ixtalin.capp.interactor.base.BaseInteractor;
import se.ixtalin.capp.interactor.executor.BackgroundThreadExecutor;
import se.ixtalin.capp.interactor.executor.MainThreadExecutor;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaResultTabTotalHitsMappingFilter;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchFeaturesMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchNoResultsMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchResultTabsItemMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchResultTabsMapper;
import se.ixtalin.capp.models.business.mapper.search.AlgoliaSearchResultTotalHitsMapper;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;
import se.ixtalin.data.repository.AlgoliaPagedSearchRepository;
import se.ixtalin.data.repository.FeaturesRepository;

public class AlgoliaPagedSearchInteractorImpl extends BaseInteractor implements AlgoliaPagedSearchInteractor {


    private final AlgoliaPagedSearchRepository pagedResultRepo;
    private final FeaturesRepository featuresRepo;
    private final Callback callback;

    /**
     * Set before execute(), and run() fails fast when it is null. It is not cleared afterwards, so
     * calling execute() again on its own repeats the same page.
     */
    private String nextUrl;
    private SearchResultTab currentResults;

    public AlgoliaPagedSearchInteractorImpl(BackgroundThreadExecutor threadExecutor, MainThreadExecutor mainThread,
                                            AlgoliaPagedSearchRepository pagedResultRepo,
                                            FeaturesRepository featuresRepo,
                                            Callback callback) {
        super(threadExecutor, mainThread);
        this.pagedResultRepo = pagedResultRepo;
        this.featuresRepo = featuresRepo;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (nextUrl == null) {
                String error = String.format("%s should not be run without parameters.", "AlgoliaPagedSearchInteractor");
                postFail(error);
                return;
            }
            // Features come only from local storage. If nothing is stored or mapping yields null,
            // the run fails with a message and skips the page load, because the tab filter below
            // needs the features.
            FeaturesModel autoLoadedFeaturesModel = loadLocally(featuresRepo);
            AlgoliaSearchFeatures searchFeatures = null;
            if (autoLoadedFeaturesModel != null) {
                searchFeatures = new AlgoliaSearchFeaturesMapper().map(autoLoadedFeaturesModel);
            }
            // Checked after the local load so that a job canceled in the meantime skips the
            // network request.
            if (isCanceled) {
                return;
            }

            if (searchFeatures == null) {
                postFail("Cannot load Search Features required for filtering results. ");
                return;
            }
            pagedResultRepo.setSearchPageUrl(nextUrl);

            AlgoliaSearchResultEntity.ResultTabEntity result = pagedResultRepo.load();
            SearchResultTab resultTab = getTabResultMapper(searchFeatures).map(result);


            // Checked again after loading and mapping, so a canceled job posts neither the result
            // nor a mapping failure.
            if (isCanceled) {
                return;
            }

            if (resultTab == null) {
                // The entity's toString goes into the message so the unmapped payload shows up in
                // the failure.
                postFail(String.format("Unable to map results business model from entity: %s", result));
            } else {
                postUpdatedResults(resultTab);
            }
        } catch (IOException exception) {
            postFail(exception);
        }
    }

    /**
     * A new mapper is built on every run because its tab filter holds the search features just
     * loaded.
     */
    private AlgoliaSearchResultTabsMapper getTabResultMapper(AlgoliaSearchFeatures searchFeatures){
        return new AlgoliaSearchResultTabsMapper(
                new AlgoliaSearchResultTotalHitsMapper(),
                new AlgoliaResultTabTotalHitsMappingFilter(searchFeatures), //filters the result tabs
                new AlgoliaSearchNoResultsMapper(),
                new AlgoliaSearchResultTabsItemMapper(),
                new ResponseLinkMapper()
        );
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setCurrentResults(SearchResultTab currentResults) {
        this.currentResults = currentResults;
    }

    @Override
    public void retrieveMoreResults(String nextUrl){
        setNextUrl(nextUrl);
        execute();
    }

    /**
     * Wraps the message in an IOException so the callback always receives the same exception type;
     * nothing is posted when no callback was given.
     */
    private void postFail(String error){
        if(callback != null){
            executeOnMainThread(()->{
                callback.onFail(new IOException(error));
            });
        }
    }
    private void postFail(IOException exception){
        if(callback != null){
            executeOnMainThread(()->{
                callback.onFail(exception);
            });
        }
    }


    /**
     * Delivered on the main thread, and dropped if the job is canceled before it runs there.
     */
    private void postUpdatedResults(SearchResultTab updatedResults){
        if(callback != null){
            executeOnMainThread(()->{
                callback.onUpdatedResults(updatedResults);
            });
        }
    }
}
