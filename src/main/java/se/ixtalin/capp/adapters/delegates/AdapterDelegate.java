package se.ixtalin.capp.adapters.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A Delegate class that handles creating and binding of ViewHolders for one type of item in a RecyclerView.
 *
 * @param <T> a list containing the items, usually a List<T>
 */
public interface AdapterDelegate<T> {

    /**
     * @param items
     * The collection of items this delegate is used for
     *
     * @param position
     * The position of the item to evaluate
     *
     * @return whether this delegate should be used for the item at given position
     * for the given items
     */
    boolean isForViewType(T items, int position);

    /**
     * Called when RecyclerView needs a new ViewHolder.
     */
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    void onBindViewHolder(T items, int position, @NonNull RecyclerView.ViewHolder holder);

    /**
     * Called when RecyclerView calculates the difference between the old and the new data set.
     * Tests whether items represent the same item.
     */
    default boolean areItemsTheSame(T oldItems, int oldItemPosition, T newItems, int newItemPosition) {
        // The default treats every item as different, so DiffUtil reports a remove plus insert on
        // each update for delegates that do not override this.
        return false;
    }

    /**
     * Called to decide whether the content of the item at specified position is the same
     * in old and new data sets.
     */
    @SuppressWarnings("WeakerAccess")
    default boolean areContentsTheSame(T oldItems, int oldItemPosition, T newItems, int newItemPosition) {
        // DiffUtil calls this only for pairs where areItemsTheSame returned true. The default
        // false makes each such pair rebind as a change.
        return false;
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     */
    default void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {}

    /**
     * Called when a view created by this adapter has been detached from its window.
     */
    default void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {}
}
