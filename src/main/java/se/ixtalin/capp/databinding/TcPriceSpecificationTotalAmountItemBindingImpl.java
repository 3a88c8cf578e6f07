/*
 * Shows a PriceSpecificationTotalAmountItemViewModel's total price in the row's TextView.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then calls
 * getTotalPrice with the root view's Context and sets the text. Nothing inside the model is
 * observed, so a changed total appears only after setViewModel or invalidateAll is called again.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationTotalAmountItemViewModel;

public class TcPriceSpecificationTotalAmountItemBindingImpl extends TcPriceSpecificationTotalAmountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TcPriceSpecificationTotalAmountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root ConstraintLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationTotalAmountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable part of the model is watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tcPriceSpecificationTotalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 it forms the 0x3 mask in
                // executeBindings, so either bit causes the price to be re-read.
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
        // Only id 39, viewModel, is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            setViewModel((PriceSpecificationTotalAmountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceSpecificationTotalAmountItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. Setting the same instance again still causes a re-read.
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
            // Clearing under the lock keeps bits set during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        PriceSpecificationTotalAmountItemViewModel viewModel = mViewModel;
        CharSequence viewModelTotalPriceString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the string stays null, and setText then clears the TextView.
                if (viewModel != null) {
                    // read viewModel.getTotalPrice(context)
                    viewModelTotalPriceString = viewModel.getTotalPrice(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tcPriceSpecificationTotalAmountText, viewModelTotalPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
