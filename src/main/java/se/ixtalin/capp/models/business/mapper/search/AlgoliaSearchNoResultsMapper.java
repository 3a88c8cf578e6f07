/*
 * Turns the no-results block of an Algolia search response into a SearchNoResults value. The texts
 * are copied directly, while the analytics, web link and fallback tab each go through their own
 * mapper. A missing or invalid entity, at either the outer or the fallback-tab level, maps to
 * null.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.search.SearchNoResults;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaSearchNoResultsMapper implements Mapper<AlgoliaSearchResultEntity.NoResultsEntity, SearchNoResults> {
    @Override
    public SearchNoResults map(AlgoliaSearchResultEntity.NoResultsEntity model) {
        // A null or invalid block yields null rather than an empty object, so the tab that holds
        // it can carry a null no-results value.
        if (model == null || !model.isValid()) return null;
        return new SearchNoResults.Builder()
                .analytics(analyticsMapper.map(model.getAnalytics()))
                .text(model.getText())
                .webLink(linkMapper.map(model.getWebLink()))
                .fallbackTab(fallbackTabMapper.map(model.getFallbackTab()))
                .fallbackText(model.getFallbackText())
                .build();
    }

    /**
     * Field initializers run at construction, before any map call, so declaring these after the
     * method is harmless. Each instance holds its own sub-mappers.
     */
    private final AnalyticsMapper analyticsMapper = new AnalyticsMapper();
    private final ResponseLinkMapper linkMapper = new ResponseLinkMapper();
    private final SearchResultNoResultsFallbackTabMapper fallbackTabMapper = new SearchResultNoResultsFallbackTabMapper();


    public static class SearchResultNoResultsFallbackTabMapper implements Mapper<AlgoliaSearchResultEntity.NoResultsEntity.FallbackTabEntity, SearchNoResults.FallbackTab> {
        @Override
        public SearchNoResults.FallbackTab map(AlgoliaSearchResultEntity.NoResultsEntity.FallbackTabEntity model) {
            // The same rule applies as in the outer mapper: a missing or invalid fallback tab
            // becomes null, and the builder is then given null.
            if (model == null || !model.isValid()) return null;
            return new SearchNoResults.FallbackTab(model.getId(), model.getText());
        }
    }

}
