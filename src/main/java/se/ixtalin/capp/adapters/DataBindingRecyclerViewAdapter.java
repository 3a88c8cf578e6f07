/*
 * RecyclerView adapter that keeps its own copy of the items and inflates every row from one data
 * binding layout. Each bind sets the row's item on the given binding variable and runs the
 * bindings at once. Clicks on a row go to the listener with that row's item when a listener was
 * given. updateAdapter replaces the whole copy and redraws every row.
 */
package se.ixtalin.capp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item in one data binding layout, bound to one variable, and reports clicks on a row.
 */
public class DataBindingRecyclerViewAdapter<Item> extends RecyclerView.Adapter<DataBindingRecyclerViewAdapter.BindingHolder> {

    private final int itemLayout;
    private final int bindingVariable;
    private final OnItemClickedListener<Item> itemClickListener;
    /**
     * A private copy: the list passed in is only read from, so later changes to it show only after
     * another updateAdapter call.
     */
    private final List<Item> items = new ArrayList<>();

    /**
     * The click listener and the list may be null: no clicks are reported, and the list is empty.
     */
    public DataBindingRecyclerViewAdapter(final int itemLayout, final int bindingVariable,
                                          final OnItemClickedListener<Item> itemClickListener,
                                          final List<Item> itemList) {
        this.itemLayout = itemLayout;
        this.bindingVariable = bindingVariable;
        this.itemClickListener = itemClickListener;
        updateAdapter(itemList);
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayout, parent, false);
        return new BindingHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder holder, final int position) {
        final Item item = items.get(position);
        holder.getBinding().setVariable(bindingVariable, item);
        // Running the bindings now makes the row show this item before it is measured, instead of
        // on the next frame.
        holder.getBinding().executePendingBindings();
        if (itemClickListener != null) {
            // Setting the listener on each bind ties the click to the item now shown, since views
            // are recycled between positions.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClicked(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all items; null empties the list.
     */
    public void updateAdapter(final List<Item> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // notifyDataSetChanged redraws all rows, because no finer change is worked out.
        notifyDataSetChanged();
    }

    public interface OnItemClickedListener<Item> {
        void onItemClicked(Item item);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        /**
         * The view must come from a data binding layout.
         */
        public BindingHolder(final View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
