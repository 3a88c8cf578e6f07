/*
 * Accepts a search tab only when the Algolia search features report its id as an enabled tab,
 * letting FilteredMapper skip disabled tabs.
 */
package se.ixtalin.capp.models.business.mapper.filters.search;

import se.ixtalin.capp.models.business.mapper.MappingFilter;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.data.api.entity.response.search.SearchTabEntity;

public class AlgoliaSearchTabMappingFilter implements MappingFilter<SearchTabEntity> {

    private final AlgoliaSearchFeatures features;

    public AlgoliaSearchTabMappingFilter(AlgoliaSearchFeatures features) {
        this.features = features;
    }

    @Override
    public boolean accepted(SearchTabEntity searchTabEntity) {
        // A null entity throws a NullPointerException here instead of being rejected.
        return features.isTabEnabled(searchTabEntity.getId());
    }
}
