/*
 * Accepts a search result tab only when the Algolia search features report its id as an enabled
 * tab, letting FilteredMapper skip disabled tabs.
 */
package se.ixtalin.capp.models.business.mapper.filters.search;

import se.ixtalin.capp.models.business.mapper.MappingFilter;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaResultTabMappingFilter implements MappingFilter<AlgoliaSearchResultEntity.ResultTabEntity> {

    private final AlgoliaSearchFeatures features;

    public AlgoliaResultTabMappingFilter(AlgoliaSearchFeatures features) {
        this.features = features;
    }

    @Override
    public boolean accepted(AlgoliaSearchResultEntity.ResultTabEntity resultTabEntity) {
        // A null tab entity makes getId throw a NullPointerException here instead of rejecting it.
        return features.isTabEnabled(resultTabEntity.getId());
    }
}
