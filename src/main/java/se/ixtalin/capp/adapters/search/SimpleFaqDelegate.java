/*
 * Search result delegate that binds SearchTabResultSimpleFAQItemViewModel items into the simple
 * FAQ layout and passes the animation delegate on to its base.
 */
package se.ixtalin.capp.adapters.search;

import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleFAQItemViewModel;

/**
 * Handles simple FAQ results.
 */
public class SimpleFaqDelegate extends AbstractSearchAdapterDelegate {

    SimpleFaqDelegate(SearchItemAnimationDelegate animationDelegate) {
        // 39: data binding variable id the item is bound to
        super(R.layout.tc_search_simple_faq, 39, animationDelegate);
    }

    @Override
    public boolean isForViewType(List<SearchTabResultItem> items, int position) {
        // Claims a row only by the class of the item at that position.
        return items.get(position) instanceof SearchTabResultSimpleFAQItemViewModel;
    }
}
