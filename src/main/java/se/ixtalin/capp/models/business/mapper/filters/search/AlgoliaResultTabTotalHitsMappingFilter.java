/*
 * Accepts a total-hits entry only when the Algolia search features report its type as an enabled
 * tab.
 */
package se.ixtalin.capp.models.business.mapper.filters.search;

import se.ixtalin.capp.models.business.mapper.MappingFilter;
import se.ixtalin.capp.models.business.search.AlgoliaSearchFeatures;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaResultTabTotalHitsMappingFilter implements MappingFilter<AlgoliaSearchResultEntity.TotalHitEntity> {

    private final AlgoliaSearchFeatures features;

    public AlgoliaResultTabTotalHitsMappingFilter(AlgoliaSearchFeatures features) {
        this.features = features;
    }

    @Override
    public boolean accepted(AlgoliaSearchResultEntity.TotalHitEntity totalHitEntity) {
        // Looks up the entry's type instead of an id, unlike the tab filters; a null entity throws
        // a NullPointerException.
        return features.isTabEnabled(totalHitEntity.getType());
    }
}
