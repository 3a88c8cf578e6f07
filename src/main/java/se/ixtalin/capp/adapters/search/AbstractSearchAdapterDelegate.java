/*
 * Base for the search result delegates: each one binds items from a SearchTabResultItem list and
 * lets the items themselves decide diff equality. areItemsTheSame calls isSameItemAs on the old
 * item and areContentsTheSame calls hasSameContentAsItem, so how DiffUtil treats search rows
 * depends on those two item methods.
 */
package se.ixtalin.capp.adapters.search;

import java.util.List;

import se.ixtalin.capp.adapters.delegates.DataBindingAdapterAnimationDelegate;
import se.ixtalin.capp.adapters.delegates.DataBindingAdapterDelegate;
import se.ixtalin.capp.models.ui.search.SearchTabResultItem;

/**
 * An abstract delegate implementation for the all standard search result items.
 */
public abstract class AbstractSearchAdapterDelegate extends DataBindingAdapterDelegate<SearchTabResultItem> {

    AbstractSearchAdapterDelegate(@SuppressWarnings("SameParameterValue") int layoutId, int actionVariableId) {
        // Passes a null animation delegate, so rows built through this constructor are not
        // animated.
        super(layoutId, actionVariableId, null);
    }

    AbstractSearchAdapterDelegate(@SuppressWarnings("SameParameterValue") int layoutId, int variableId, DataBindingAdapterAnimationDelegate animationDelegate) {
        super(layoutId, variableId, animationDelegate);
    }


    @Override
    public boolean areItemsTheSame(List<SearchTabResultItem> oldItems, int oldItemPosition, List<SearchTabResultItem> newItems, int newItemPosition) {
        return oldItems.get(oldItemPosition).isSameItemAs(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(List<SearchTabResultItem> oldItems, int oldItemPosition, List<SearchTabResultItem> newItems, int newItemPosition) {
        return oldItems.get(oldItemPosition).hasSameContentAsItem(newItems.get(newItemPosition));
    }
}
