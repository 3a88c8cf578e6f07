/*
 * Binds a price specification row. The title and price text come from the model's styleText, which
 * combines a string with a style integer held in LiveData. The binding also drives an expandable
 * details section, a rotating expand arrow, a row click listener and a RecyclerView adapter for
 * the details. Four LiveData values are observed in slots 0–3, and a change to each sets its own
 * dirty bit (0x1, 0x2, 0x4, 0x8). setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings clears the bits under the lock, recomputes only the groups whose mask contains a
 * set bit, and then applies each group to its views.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationRowItemViewModel;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel;
import se.ixtalin.capp.widget.expand.ExpandableLayout;

public class TcPriceSpecificationRowItemBindingImpl extends TcPriceSpecificationRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no bound expressions, so they are found by id and placed in slots
        // 6 and 7 of the eight-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_price_specification_header_bottom, 6);
        sViewsWithIds.put(R.id.tc_price_specification_row_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public TcPriceSpecificationRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0–5 hold the bound views and 6–7 hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (se.ixtalin.capp.widget.expand.ExpandableLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (se.ixtalin.capp.widget.LineView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The details RecyclerView is kept private and only receives the model's adapter.
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tcPriceSpecificationDetails.setTag(null);
        this.tcPriceSpecificationRowExpandImage.setTag(null);
        this.tcPriceSpecificationRowPrice.setTag(null);
        this.tcPriceSpecificationRowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every group mask (0x31, 0x32, 0x34, 0x38, 0x30), so a full
                // invalidation recomputes and reapplies everything.
                mDirtyFlags = 0x20L;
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
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationRowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationRowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every group mask, so a new model rereads all properties and
            // re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the rotation, 1 the
        // title style, 2 the expanded state and 3 the value style. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandArrowRotation((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentValueStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpandArrowRotation(androidx.lifecycle.LiveData<java.lang.Float> ViewModelExpandArrowRotation, int fieldId) {
        // Only fieldId 0 sets the rotation bit and reports a change. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStyle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentStyle, int fieldId) {
        // Same rule for the title style, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        // Same rule for the expanded state, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentValueStyle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentValueStyle, int fieldId) {
        // Same rule for the value style, which sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one lock lets a LiveData change that arrives mid-pass
        // queue a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceSpecificationRowItemViewModel viewModel = mViewModel;
        LiveData<Float> viewModelExpandArrowRotation = null;
        float viewModelExpandArrowRotationGetValue = 0f;
        LiveData<Integer> viewModelCurrentStyle = null;
        String viewModelRowTitle = null;
        int viewModelCurrentStyleGetValue = 0;
        CharSequence viewModelRowTitleStyleText = null;
        LiveData<Boolean> viewModelExpanded = null;
        boolean viewModelExpandedGetValue = false;
        int viewModelExpandArrowVisibility = 0;
        ExpandableLayout.OnExpansionUpdateListener viewModelExpansionListener = null;
        BaseDataBindingAdapter<PriceSpecificationSectionViewModel> viewModelDetailsAdapter = null;
        View.OnClickListener viewModelOnClickedRow = null;
        LiveData<Integer> viewModelCurrentValueStyle = null;
        String viewModelRowValue = null;
        int viewModelCurrentValueStyleGetValue = 0;
        CharSequence viewModelRowValueStyleText = null;

        // 0x3f covers all six bits. Each inner mask combines one LiveData bit with the model bit
        // and the invalidate bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expandArrowRotation
                    viewModelExpandArrowRotation = viewModel.getExpandArrowRotation();
                }
                // Registers the observer in slot 0 on the current LiveData, replacing any earlier
                // one. With a null model, null is passed and nothing is observed in that slot.
                updateLiveDataRegistration(0, viewModelExpandArrowRotation);

                // read viewModel.expandArrowRotation.getValue()
                viewModelExpandArrowRotationGetValue = ViewDataBinding.safeUnbox(viewModelExpandArrowRotation != null ? viewModelExpandArrowRotation.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStyle
                    viewModelCurrentStyle = viewModel.getCurrentStyle();
                    // read viewModel.rowTitle
                    viewModelRowTitle = viewModel.getRowTitle();
                }
                updateLiveDataRegistration(1, viewModelCurrentStyle);

                // read viewModel.currentStyle.getValue()
                viewModelCurrentStyleGetValue = ViewDataBinding.safeUnbox(viewModelCurrentStyle != null ? viewModelCurrentStyle.getValue() : null);

                // Without a model, styleText is skipped and the title text stays null.
                if (viewModel != null) {
                    // read viewModel.styleText(context, viewModel.rowTitle, viewModel.currentStyle.getValue())
                    viewModelRowTitleStyleText = viewModel.styleText(getRoot().getContext(), viewModelRowTitle, viewModelCurrentStyleGetValue);
                }
            }
            // Example: the expanded LiveData emits, and onFieldChange(2, …, 0) sets 0x4. With
            // dirtyFlags 0x4, only this block and the setExpanded step below run, so the titles,
            // arrow and listeners are left untouched.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelExpanded = viewModel.getExpanded();
                }
                updateLiveDataRegistration(2, viewModelExpanded);

                // read viewModel.expanded.getValue()
                viewModelExpandedGetValue = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.getValue() : null);
            }
            // These plain model properties are not observed, so they refresh only on a new model
            // (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expandArrowVisibility
                    viewModelExpandArrowVisibility = viewModel.getExpandArrowVisibility();
                    // read viewModel.expansionListener
                    viewModelExpansionListener = viewModel.getExpansionListener();
                    // read viewModel.detailsAdapter
                    viewModelDetailsAdapter = viewModel.getDetailsAdapter();
                    // read viewModel.onClickedRow
                    viewModelOnClickedRow = viewModel.getOnClickedRow();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentValueStyle
                    viewModelCurrentValueStyle = viewModel.getCurrentValueStyle();
                    // read viewModel.rowValue
                    viewModelRowValue = viewModel.getRowValue();
                }
                // The value style has its own slot 3, separate from the title style in slot 1, so
                // restyling the price leaves the title block skipped.
                updateLiveDataRegistration(3, viewModelCurrentValueStyle);

                // read viewModel.currentValueStyle.getValue()
                viewModelCurrentValueStyleGetValue = ViewDataBinding.safeUnbox(viewModelCurrentValueStyle != null ? viewModelCurrentValueStyle.getValue() : null);

                if (viewModel != null) {
                    // read viewModel.styleText(context, viewModel.rowValue, viewModel.currentValueStyle.getValue())
                    viewModelRowValueStyleText = viewModel.styleText(getRoot().getContext(), viewModelRowValue, viewModelCurrentValueStyleGetValue);
                }
            }
        }
        // With a null model, the click listener, adapter and expansion listener are set to null,
        // and the arrow gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickedRow);
            this.mboundView5.setAdapter(viewModelDetailsAdapter);
            this.tcPriceSpecificationDetails.setOnExpansionUpdateListener(viewModelExpansionListener);
            this.tcPriceSpecificationRowExpandImage.setVisibility(viewModelExpandArrowVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tcPriceSpecificationDetails.setExpanded(viewModelExpandedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // View.setRotation exists only from API level 11, so older platforms skip the arrow
            // rotation.
            if(getBuildSdkInt() >= 11) {
                this.tcPriceSpecificationRowExpandImage.setRotation(viewModelExpandArrowRotationGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The price text is the styled row value, and it is null when no model is set.
            TextViewBindingAdapter.setText(this.tcPriceSpecificationRowPrice, viewModelRowValueStyleText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tcPriceSpecificationRowTitle, viewModelRowTitleStyleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expandArrowRotation
        flag 1 (0x2L): viewModel.currentStyle
        flag 2 (0x4L): viewModel.expanded
        flag 3 (0x8L): viewModel.currentValueStyle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
