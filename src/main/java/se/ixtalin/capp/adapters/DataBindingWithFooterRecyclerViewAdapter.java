/*
 * Extends the data-binding list adapter with one footer row appended after the items. getItemCount
 * reports the parent's count plus one, and getItemViewType marks the position equal to the
 * parent's count as the footer. The create and bind methods send that view type to the footer
 * layout and footer view model, and defer every other position to the parent.
 */
package se.ixtalin.capp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DataBindingWithFooterRecyclerViewAdapter<Item,FooterItem> extends DataBindingRecyclerViewAdapter<Item> {

    /**
     * ITEM_VIEW is what getItemViewType returns for every position that is not the footer.
     */
    private static final int ITEM_VIEW = 0;
    private static final int FOOTER_VIEW = 1;
    private final FooterItem footerViewModel;
    private final int footerLayout;
    private final int footerId;

    public DataBindingWithFooterRecyclerViewAdapter(final int itemLayout, final int bindingVariable, final int footerLayout,
                                          final int footerVariable, final FooterItem footerViewModel,
                                          final OnItemClickedListener<Item> itemClickListener,
                                          final List<Item> itemList) {
        // The list is passed as null here and supplied through updateAdapter once the footer
        // fields below are assigned.
        super(itemLayout, bindingVariable, itemClickListener, null);
        this.footerViewModel = footerViewModel;
        this.footerLayout = footerLayout;
        this.footerId = footerVariable;
        updateAdapter(itemList);
    }

    @Override
    public BindingHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == FOOTER_VIEW) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
            // The holder is built from the raw inflated footer view; its binding is fetched and
            // filled in onBindViewHolder.
            return new BindingHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        if(getItemViewType(position) == FOOTER_VIEW) {
            // footerId holds the binding variable id given as footerVariable, and the same footer
            // view model is set on every bind.
            holder.getBinding().setVariable(footerId, footerViewModel);
            holder.getBinding().executePendingBindings();
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Always true, so the footer is always present; getItemViewType and getItemCount both consult
     * this one switch.
     */
    private boolean isShowFooter() {
        return true;
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: with 3 items the parent count is 3, so positions 0 to 2 are items and position
        // 3 is the footer.
        if (isShowFooter() && position == super.getItemCount()) {
            return FOOTER_VIEW;
        }
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        final int itemCount = super.getItemCount();
        if (!isShowFooter()) {
            return itemCount;
        }
        // With an empty list this returns 1, and the footer sits alone at position 0.
        return itemCount + 1;
    }

}
