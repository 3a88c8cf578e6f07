/*
 * Maps one search tab entity to a SearchTab holding only its id and title. A null or invalid
 * entity yields null. It is a FilteredMapper so AlgoliaSearchRootMapper can map and filter the
 * whole tab list in one call.
 */
package se.ixtalin.capp.models.business.mapper.search;

import se.ixtalin.capp.models.business.mapper.FilteredMapper;
import se.ixtalin.capp.models.business.mapper.ResponseLinkMapper;
import se.ixtalin.capp.models.business.search.SearchTab;
import se.ixtalin.data.api.entity.response.search.SearchTabEntity;

public class AlgoliaSearchTabMapper implements FilteredMapper<SearchTabEntity, SearchTab> {

    public final ResponseLinkMapper linkMapper = new ResponseLinkMapper();

    @Override
    public SearchTab map(SearchTabEntity model) {
        return model != null && model.isValid() ? new SearchTab(model.getId(),model.getTitle()) : null;
    }
}
