/*
 * Shows search items that are SearchTabResultSimpleArticleItemViewModel with the simple
 * image-and-title layout rather than an article layout, binds the item to variable 39 and animates
 * rows through the given search animation delegate.
 */
package se.ixtalin.capp.adapters.search;

import java.util.List;

import se.ixtalin.capp.R;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleArticleItemViewModel;

public class SimpleArticleDelegate extends AbstractSearchAdapterDelegate {

    SimpleArticleDelegate(SearchItemAnimationDelegate animationDelegate) {
        // 39: data binding variable id the item is bound to
        super(R.layout.tc_search_simple_image_title, 39, animationDelegate);
    }

    @Override
    public boolean isForViewType(List<SearchTabResultItem> items, int position) {
        return items.get(position) instanceof SearchTabResultSimpleArticleItemViewModel;
    }
}
