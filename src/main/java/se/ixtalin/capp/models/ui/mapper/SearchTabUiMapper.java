/*
 * Builds a SearchTabUiModel from a search tab's id and title only, setting nothing else; a null
 * tab maps to null.
 */
package se.ixtalin.capp.models.ui.mapper;

import se.ixtalin.capp.models.business.search.SearchTab;
import se.ixtalin.capp.models.ui.search.SearchTabUiModel;

public class SearchTabUiMapper implements UiMapper<SearchTab, SearchTabUiModel> {

    @Override
    public SearchTabUiModel map(SearchTab model) {
        return model != null ?
                new SearchTabUiModel.Builder(model.getId())
                        .title(model.getTitle())
                        .build()
                : null;
    }

}
