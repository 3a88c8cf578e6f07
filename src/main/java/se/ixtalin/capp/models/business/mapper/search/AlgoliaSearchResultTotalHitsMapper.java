/*
 * Maps one total-hits entry, a type with its count, to a SearchResultTotalHit; a null entry maps
 * to null. It is a FilteredMapper so that a tab's list of these can be mapped through a filter.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.FilteredMapper;
import se.ixtalin.capp.models.business.search.SearchResultTab;
import se.ixtalin.data.api.entity.response.search.AlgoliaSearchResultEntity;

public class AlgoliaSearchResultTotalHitsMapper implements FilteredMapper<AlgoliaSearchResultEntity.TotalHitEntity,SearchResultTab.SearchResultTotalHit> {

    @Override
    public SearchResultTab.SearchResultTotalHit map(AlgoliaSearchResultEntity.TotalHitEntity model) {
        return model != null ? new SearchResultTab.SearchResultTotalHit(model.getType(),model.getCount()) : null;
    }
}
