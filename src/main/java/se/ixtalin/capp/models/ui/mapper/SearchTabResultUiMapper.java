/*
 * Maps a SearchResultTab into a SearchTabUiModel, either as a fresh tab or on top of an existing
 * one. Both paths copy id, title, next link, count and no-results data. map uses only the new
 * items, while appendToUiModel sets the existing model's items and then passes the new ones to
 * appendItems. Items go through safeMapListItems, so a null list becomes empty and null items are
 * removed.
 */
package se.ixtalin.capp.models.ui.mapper;

import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.capp.models.ui.mapper.common.LinkUiMapper;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;

public class SearchTabResultUiMapper implements UiMapper<SearchResultTab, SearchTabUiModel> {

    private final SearchTabNoResultsUiMapper searchTabNoResultsUiMapper;
    private final SearchTabResultItemUiMapper searchTabResultItemUiMapper;
    private final LinkUiMapper linkUiMapper;

    public SearchTabResultUiMapper() {
        searchTabNoResultsUiMapper = new SearchTabNoResultsUiMapper();
        // The item mapper gets its own analytics and link mappers, separate from the link mapper
        // kept here for the next link.
        searchTabResultItemUiMapper = new SearchTabResultItemUiMapper(new AnalyticsUiMapper(), new LinkUiMapper());
        linkUiMapper = new LinkUiMapper();
    }

    @Override
    public SearchTabUiModel map(SearchResultTab model) {
        return model != null ?
                new SearchTabUiModel.Builder(model.getId())
                    .title(model.getTitle())
                    .nextLink(linkUiMapper.map(model.getNextLink()))
                    .count(model.getCount())
                    .totalHits(model.getCount())
                    .noResults(searchTabNoResultsUiMapper.map(model.getNoResults()))
                    .items(searchTabResultItemUiMapper.safeMapListItems(model.getItems()))
                    .build()
                : null;
    }

    /**
     * appendToModel must be non-null whenever model is non-null, because its items are read; a
     * null model returns null without touching it.
     */
    public SearchTabUiModel appendToUiModel(SearchResultTab model, SearchTabUiModel appendToModel) {
        return model != null ?
                new SearchTabUiModel.Builder(model.getId())
                        .title(model.getTitle())
                        .nextLink(linkUiMapper.map(model.getNextLink()))
                        .count(model.getCount())
                        .totalHits(model.getCount())
                        .noResults(searchTabNoResultsUiMapper.map(model.getNoResults()))
                        .items(appendToModel.getItems())
                        .appendItems(searchTabResultItemUiMapper.safeMapListItems(model.getItems()))
                        .build()
                : null;
    }

}
