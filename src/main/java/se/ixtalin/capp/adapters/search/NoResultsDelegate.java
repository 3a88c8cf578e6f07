/*
 * Shows search items that are AlgoliaSearchTabNoResultsViewModel with the no-results layout, binds
 * the item to variable 39 and animates rows through the given search animation delegate.
 */
package se.ixtalin.capp.adapters.search;

import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabNoResultsViewModel;

public class NoResultsDelegate extends AbstractSearchAdapterDelegate {

    NoResultsDelegate(SearchItemAnimationDelegate animationDelegate) {
        // 39: data binding variable id the item is bound to
        super(R.layout.tc_search_no_results, 39, animationDelegate);
    }

    @Override
    public boolean isForViewType(List<SearchTabResultItem> items, int position) {
        return items.get(position) instanceof AlgoliaSearchTabNoResultsViewModel;
    }
}
