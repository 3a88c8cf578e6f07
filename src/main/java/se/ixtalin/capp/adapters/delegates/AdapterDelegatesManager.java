/*
 * Lets a RecyclerView adapter split its rows among delegates. Each added delegate gets an int view
 * type in a sparse array. getItemViewType asks the delegates in key order which one claims an
 * item, and the create, bind, attach and detach calls are routed by that view type. When a
 * fallback delegate is set, it takes items no delegate claims under its own reserved view type.
 */
package se.ixtalin.capp.adapters.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each added delegate a view type and routes the adapter's calls to the delegate of that
 * type. Items no delegate claims go to the fallback delegate, if one is set.
 */
public class AdapterDelegatesManager<T> {

    /**
     * Reserved view type for the fallback; the search in addDelegate throws rather than reaching
     * it.
     */
    static final int FALLBACK_DELEGATE_VIEW_TYPE = Integer.MAX_VALUE - 1;

    private final SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();
    private AdapterDelegate<T> fallbackDelegate;

    /**
     * View types are given in the order delegates are added: 0, 1, 2 ...
     */
    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        // Starting at the count and stepping past taken keys finds a free key: with keys 0, 1 and
        // 2 taken, the next delegate gets 3.
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
            if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
                throw new IllegalArgumentException("No view type left for another delegate");
            }
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public AdapterDelegatesManager<T> setFallbackDelegate(@Nullable AdapterDelegate<T> fallbackDelegate) {
        this.fallbackDelegate = fallbackDelegate;
        return this;
    }

    /**
     * The first delegate added that claims the item wins.
     */
    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }

        if (fallbackDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE;
        }

        throw new IllegalStateException("No AdapterDelegate for the item at position " + position);
    }

    @Nullable
    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        // Any view type without a delegate, including the reserved one, maps to the fallback,
        // which may be null.
        return delegates.get(viewType, fallbackDelegate);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return requireDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Binding uses the holder's own view type, the one it was created with, rather than asking
        // the delegates again.
        requireDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        final AdapterDelegate<T> delegate = getDelegateForViewType(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewAttachedToWindow(holder);
        }
    }

    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        final AdapterDelegate<T> delegate = getDelegateForViewType(holder.getItemViewType());
        if (delegate != null) {
            delegate.onViewDetachedFromWindow(holder);
        }
    }

    @NonNull
    private AdapterDelegate<T> requireDelegate(int viewType) {
        // The create and bind paths need a delegate, so an unknown view type with no fallback
        // throws here; attach and detach skip it instead.
        final AdapterDelegate<T> delegate = getDelegateForViewType(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for viewType " + viewType);
        }
        return delegate;
    }
}
