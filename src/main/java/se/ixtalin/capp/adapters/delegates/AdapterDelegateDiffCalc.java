/*
 * Adapts two item collections to DiffUtil.Callback by handing each comparison to the delegate that
 * owns the item's view type, so each kind of row decides its own identity and content equality.
 * Both comparisons first require the old and new positions to map to the same view type, and
 * report a difference without asking any delegate when they do not. Subclasses supply the two
 * sizes; createListCallback does this for List-based collections by reading size() of the old and
 * new collections captured at construction.
 */
package se.ixtalin.capp.adapters.delegates;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class AdapterDelegateDiffCalc<T> extends DiffUtil.Callback {

    private final AdapterDelegatesManager<T> manager;
    private final T oldItems;
    private final T newItems;

    public AdapterDelegateDiffCalc(AdapterDelegatesManager<T> manager, T oldItems, T newItems) {
        this.manager = manager;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

        // Different view types mean different kinds of item, so they cannot be the same item, and
        // the delegate lookup below never has to compare items of two kinds.
        if (manager.getItemViewType(oldItems, oldItemPosition) != manager.getItemViewType(newItems, newItemPosition)) {
            return false;
        }

        AdapterDelegate<T> delegate = manager.getDelegateForViewType(manager.getItemViewType(oldItems, oldItemPosition));

        // When the manager returns no delegate for this view type, diffing stops with an exception
        // carrying the position and the view type.
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position = " + oldItemPosition + " for viewType = " + manager.getItemViewType(oldItems, oldItemPosition));
        }

        return delegate.areItemsTheSame(oldItems, oldItemPosition, newItems, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        // Same view-type gate as areItemsTheSame; DiffUtil calls this only for pairs it has
        // already judged to be the same item.
        if (manager.getItemViewType(oldItems, oldItemPosition) != manager.getItemViewType(newItems, newItemPosition)) {
            return false;
        }

        AdapterDelegate<T> delegate = manager.getDelegateForViewType(manager.getItemViewType(oldItems, oldItemPosition));

        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position = " + oldItemPosition + " for viewType = " + manager.getItemViewType(oldItems, oldItemPosition));
        }

        return delegate.areContentsTheSame(oldItems, oldItemPosition, newItems, newItemPosition);

    }

    /**
     * The anonymous subclass reads the sizes from the captured collections, so both must stay
     * unchanged until calculateDiff returns.
     */
    @SuppressWarnings("WeakerAccess")
    public static <T extends List> AdapterDelegateDiffCalc<T> createListCallback(AdapterDelegatesManager<T> manager, T oldItems, T newItems) {
        return new AdapterDelegateDiffCalc<T>(manager, oldItems, newItems) {

            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }
        };
    }
}
