/*
 * Binds a summary item view model's adapter to the summary list, which is the only model value
 * this layout uses. The model-change bit 0x1 and the full-invalidation bit 0x2 are set under the
 * object's lock, and each one requests a rebind. executeBindings takes and clears both bits, then
 * sets the adapter when either is present.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class TcPriceSpecificationSummaryItemBindingImpl extends TcPriceSpecificationSummaryItemBinding {

    /**
     * There are no included layouts, and only the divider is located by id, into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_price_Specification_summary_item_divider, 2);
    }
    /**
     * The root is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TcPriceSpecificationSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root, 1 the list and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (se.ixtalin.capp.widget.LineView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The divider was found by id, so only the root and list tags are cleared.
        this.tcPriceSpecificationSummaryList.setTag(null);
        setRootTag(root);
        // Runs the first full bind; with no model set yet, the list receives a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits, since 0x2 already covers a model change.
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
        // Only id 39 is accepted, and any other id returns false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemViewModel ViewModel) {
        // The model is set before flagging, so the pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so later changes set new bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.ui.adapter.pricespecification.PriceSpecificationSummaryAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the adapter null, and setting that on the list removes its
                // current adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, even if the model returns the same adapter.
            this.tcPriceSpecificationSummaryList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
