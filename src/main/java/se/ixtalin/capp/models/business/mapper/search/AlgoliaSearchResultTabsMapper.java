/*
 * Converts one Algolia result tab into a SearchResultTab by combining several sub-mappers: the
 * next-page link, the total hits per type, the no-results block and the tab's items. All
 * collaborators arrive through the constructor. Only the total-hits list is mapped through a
 * filter; the items use plain mapList.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.FilteredMapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaResultTabTotalHitsMappingFilter;
import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaSearchResultTabsMapper implements FilteredMapper<AlgoliaSearchResultEntity.ResultTabEntity, SearchResultTab> {

    private final AlgoliaSearchResultTotalHitsMapper totalHitsMapper;
    private final AlgoliaSearchNoResultsMapper noResultsMapper;
    private final AlgoliaSearchResultTabsItemMapper resultTabsItemMapper;
    private final AlgoliaResultTabTotalHitsMappingFilter totalHitsFilter;
    private final ResponseLinkMapper responseLinkMapper;

    /**
     * No argument is null-checked here, so a null collaborator only fails later, with a
     * NullPointerException inside map.
     */
    public AlgoliaSearchResultTabsMapper(AlgoliaSearchResultTotalHitsMapper totalHitsMapper,
                                         AlgoliaResultTabTotalHitsMappingFilter totalHitsFilter,
                                         AlgoliaSearchNoResultsMapper noResultsMapper,
                                         AlgoliaSearchResultTabsItemMapper resultTabsItemMapper,
                                         ResponseLinkMapper responseLinkMapper) {
        this.totalHitsMapper = totalHitsMapper;
        this.noResultsMapper = noResultsMapper;
        this.resultTabsItemMapper = resultTabsItemMapper;
        this.totalHitsFilter = totalHitsFilter;
        this.responseLinkMapper = responseLinkMapper;
    }

    @Override
    public SearchResultTab map(AlgoliaSearchResultEntity.ResultTabEntity model) {
        if (model != null) {
            // Total hits are filtered by the filter given at construction, which
            // AlgoliaSearchResultMapper builds from the search features. The no-results value may
            // be null, because its mapper returns null for a missing or invalid block.
            return new SearchResultTab.Builder()
                    .setId(model.getId())
                    .setSearchQuery(model.getSearchQuery())
                    .setTitle(model.getTitle())
                    .setNextLink(responseLinkMapper.map(model.getNextLink()))
                    .setTotalHits(totalHitsMapper.mapToList(model.getTotalHits(), totalHitsFilter))
                    .setNoResults(noResultsMapper.map(model.getNoResults()))
                    .appendItems(resultTabsItemMapper.mapList(model.getItems()))
                    .build();
        }

        // A null tab entity maps to null.
        return null;
    }
}
