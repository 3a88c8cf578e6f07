/*
 * Binds a passenger view model to a row: the detail text, the value text, and a value colour
 * chosen from the model's discount flag. setViewModel and invalidateAll set dirty bits under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits. When the
 * model changed (0x1) or everything was invalidated (0x2), it reads the model once and writes all
 * three view properties.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class TcPriceSpecificationSectionPassengerItemBindingImpl extends TcPriceSpecificationSectionPassengerItemBinding {

    /**
     * The icon is the one view found by id, and it goes into slot 3; the other views are found by
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_passenger_icon, 3);
    }
    /**
     * The root layout is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TcPriceSpecificationSectionPassengerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root, 1 the detail, 2 the value and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationSectionPassengerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the views; the icon was found by id, so its tag
        // is left untouched.
        this.mboundView0.setTag(null);
        this.tcPassengerDetail.setTag(null);
        this.tcPassengerValue.setTag(null);
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation covers any pending model change, so the flags are replaced
                // outright.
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
        // Only id 39 is handled. Other ids return false, and a model of the wrong class fails the
        // cast.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel ViewModel) {
        // The model is stored before the flag is set, so the next pass reads it.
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
            // The bits are taken and cleared together under the lock, so a model set during a pass
            // is bound by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetail = null;
        se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel viewModel = mViewModel;
        String viewModelValue = null;
        boolean viewModelIsDiscount = false;
        int tcPassengerValueAndroidColorColorDarkGray = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both texts become null and isDiscount stays false, so the
                // value colour is dark gray.
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                    // read viewModel.isDiscount
                    viewModelIsDiscount = viewModel.getIsDiscount();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();


                }
            // The discount flag chooses the value colour: true gives R.color.rouge and false gives
            // R.color.dark_gray, each read from resources through tcPassengerValue on every dirty
            // pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModelIsDiscount ? @color/rouge : @color/dark_gray
            tcPassengerValueAndroidColorColorDarkGray = ((viewModelIsDiscount) ? (getColorFromResource(tcPassengerValue, R.color.rouge)) : (getColorFromResource(tcPassengerValue, R.color.dark_gray)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcPassengerDetail, viewModelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcPassengerValue, viewModelValue);
            // The colour is written on every dirty pass, so a row rebound from a discount model to
            // a non-discount model goes back to dark gray.
            this.tcPassengerValue.setTextColor(tcPassengerValueAndroidColorColorDarkGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isDiscount ? @color/rouge : @color/dark_gray
        flag 3 (0x8L): viewModel.isDiscount ? @color/rouge : @color/dark_gray
    flag mapping end*/
}
