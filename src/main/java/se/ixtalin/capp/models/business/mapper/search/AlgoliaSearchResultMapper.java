/*
 * Top-level mapper for an Algolia search result response. It maps the entity's result tabs with a
 * tabs mapper, passing the list through a tab filter, and wraps the result in an
 * AlgoliaSearchResultModel. The whole chain of sub-mappers is built here from one
 * AlgoliaSearchFeatures instance.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaResultTabMappingFilter;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaResultTabTotalHitsMappingFilter;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.capp.models.business.search.AlgoliaSearchResultModel;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaSearchResultMapper implements Mapper <AlgoliaSearchResultEntity,AlgoliaSearchResultModel>{

    private final AlgoliaSearchResultTabsMapper tabsMapper;
    private final AlgoliaResultTabMappingFilter tabMappingFilter;

    public AlgoliaSearchResultMapper(AlgoliaSearchFeatures algoliaSearchFeatures) {
        // The sub-mappers are constructed here rather than injected. The same
        // AlgoliaSearchFeatures configures both the total-hits filter inside the tabs mapper and
        // the tab filter below, so both follow one feature set.
        tabsMapper = new AlgoliaSearchResultTabsMapper(
                new AlgoliaSearchResultTotalHitsMapper(),
                new AlgoliaResultTabTotalHitsMappingFilter(algoliaSearchFeatures),
                new AlgoliaSearchNoResultsMapper(),
                new AlgoliaSearchResultTabsItemMapper(),
                new ResponseLinkMapper()
        );

        tabMappingFilter = new AlgoliaResultTabMappingFilter(algoliaSearchFeatures);
    }

    @Override
    public AlgoliaSearchResultModel map(AlgoliaSearchResultEntity model) {
        // A null entity maps to null. Otherwise a model is always created from whatever list
        // mapToList returns, even an empty one.
        return model != null ? new AlgoliaSearchResultModel(tabsMapper.mapToList(model.getResultTabs(),tabMappingFilter)) : null;
    }
}
