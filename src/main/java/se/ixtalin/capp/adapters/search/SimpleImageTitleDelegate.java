package se.ixtalin.capp.adapters.search;

import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleImageTitleItemViewModel;

/**
 * Handles results shown as an image with a title, and the items no other delegate claims.
 */
public class SimpleImageTitleDelegate extends AbstractSearchAdapterDelegate {

    SimpleImageTitleDelegate(SearchItemAnimationDelegate animationDelegate) {
        // 39: data binding variable id the item is bound to
        super(R.layout.tc_search_simple_image_title, 39, animationDelegate);
    }

    @Override
    public boolean isForViewType(List<SearchTabResultItem> items, int position) {
        return items.get(position) instanceof SearchTabResultSimpleImageTitleItemViewModel;
    }
}
