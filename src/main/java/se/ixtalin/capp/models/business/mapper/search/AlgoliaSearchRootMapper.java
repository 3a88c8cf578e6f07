/*
 * Builds the model for the search screen's tab bar from the root entity. Tabs are mapped and
 * filtered through injected collaborators, and the result bundles them with the entity's search
 * link.
 */
package se.ixtalin.capp.models.business.mapper.search;

import java.util.List;

import se.ixtalin.capp.models.business.mapper.Mapper;
import se.ixtalin.capp.models.business.mapper.filters.search.AlgoliaSearchTabMappingFilter;
import se.ixtalin.capp.models.business.search.AlgoliaSearchRootModel;
import se.ixtalin.capp.models.business.search.SearchTab;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchRootEntity;

/**
 * Map the response for the search screen tabs/filter
 */

public class AlgoliaSearchRootMapper implements Mapper<AlgoliaSearchRootEntity, AlgoliaSearchRootModel> {

    private final AlgoliaSearchTabMapper tabMapper;
    private final AlgoliaSearchTabMappingFilter tabFilter;

    public AlgoliaSearchRootMapper(AlgoliaSearchTabMapper tabMapper, AlgoliaSearchTabMappingFilter tabFilter) {
        this.tabMapper = tabMapper;
        this.tabFilter = tabFilter;
    }

    @Override
    public AlgoliaSearchRootModel map(AlgoliaSearchRootEntity model) {
        if(model == null) return null;

        AlgoliaSearchRootModel result = null;

        List<SearchTab> list = tabMapper.mapToList(model.getTabs(), tabFilter);

        // An empty tab list after filtering yields null rather than a model without tabs, the same
        // as a null entity. Callers therefore get null whenever there are no tabs to show.
        if(!list.isEmpty()) result = new AlgoliaSearchRootModel(list,model.getSearchLink());

        return result;

    }
}
