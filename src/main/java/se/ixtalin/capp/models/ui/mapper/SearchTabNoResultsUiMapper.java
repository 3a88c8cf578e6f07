/*
 * Turns a SearchNoResults business model into a SearchTabNoResultsUiModel. Text and fallback text
 * pass through unchanged, while analytics, the web link and the fallback tab go to their own
 * mappers. The analytics and fallback-tab mappers return null for a missing part, and a null model
 * maps to null.
 */
package se.ixtalin.capp.models.ui.mapper;

import se.ixtalin.capp.models.business.search.SearchNoResults;
import se.ixtalin.capp.models.ui.mapper.common.LinkUiMapper;
import se.ixtalin.capp.models.ui.search.SearchTabNoResultsUiModel;

public class SearchTabNoResultsUiMapper implements UiMapper<SearchNoResults, SearchTabNoResultsUiModel> {

    private final AnalyticsUiMapper analyticsUiMapper;
    private final LinkUiMapper linkUiMapper;
    private final SearchTabNoResultsFallbackTabUiMapper fallbackTabUiMapper;

    /**
     * Builds its own child mappers, so each instance holds separate copies instead of sharing
     * them.
     */
    public SearchTabNoResultsUiMapper() {
        analyticsUiMapper = new AnalyticsUiMapper();
        linkUiMapper = new LinkUiMapper();
        fallbackTabUiMapper = new SearchTabNoResultsFallbackTabUiMapper();
    }

    @Override
    public SearchTabNoResultsUiModel map(SearchNoResults model) {
        return model != null ?
                new SearchTabNoResultsUiModel.Builder()
                        .analytics(analyticsUiMapper.map(model.getAnalytics()))
                        .text(model.getText())
                        .webLink(linkUiMapper.map(model.getWebLink()))
                        .fallbackTab(fallbackTabUiMapper.map(model.getFallbackTab()))
                        .fallbackText(model.getFallbackText())
                        .build()
                : null;
    }

    /**
     * Maps a fallback tab to its id and text; null stays null.
     */
    private static class SearchTabNoResultsFallbackTabUiMapper implements UiMapper<SearchNoResults.FallbackTab, SearchTabNoResultsUiModel.FallbackTabUiModel> {

        @Override
        public SearchTabNoResultsUiModel.FallbackTabUiModel map(SearchNoResults.FallbackTab model) {
            return model != null ?
                    new SearchTabNoResultsUiModel.FallbackTabUiModel(model.getId(), model.getText())
                    : null;
        }
    }

}
