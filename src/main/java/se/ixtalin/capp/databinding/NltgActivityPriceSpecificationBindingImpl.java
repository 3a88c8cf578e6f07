/*
 * Keeps the price-specification list's adapter in step with the view model. Setting the view model
 * marks it dirty and requests a rebind, and executeBindings then reads the adapter from the view
 * model and sets it on the RecyclerView. A long of dirty flags, guarded by synchronized blocks,
 * records what changed before the next binding pass: bit 0x1 stands for the view model and bit 0x2
 * for a full invalidation.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationViewModel;

public class NltgActivityPriceSpecificationBindingImpl extends NltgActivityPriceSpecificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NltgActivityPriceSpecificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects one view from the layout, and index 0 is the RecyclerView handed to
        // the parent constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private NltgActivityPriceSpecificationBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 given to the parent is the number of observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root[0], 0
            , (RecyclerView) bindings[0]
            );
        // Clears the tag that was used while the views were mapped.
        this.tcPriceSpecificationItemList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and replaces any pending flags; the 0x3 mask
                // in executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable ID this binding maps to the view model. Any other ID leaves the state
        // unchanged and returns false.
        if (39 == variableId) {
            setViewModel((PriceSpecificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceSpecificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full invalidation. The view model is assigned before the flag is
            // set, so the next pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh flags and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceSpecificationViewModel viewModel = mViewModel;
        BaseDataBindingAdapter viewModelAdapter = null;

        // Either bit triggers a read: after setViewModel the flags give 0x1 & 0x3 = 0x1, and after
        // invalidateAll they give 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the adapter null, so the list's adapter is cleared.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tcPriceSpecificationItemList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
