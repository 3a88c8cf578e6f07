/*
 * Binds a section view model to the section layout: a link text view, the title and the passenger
 * list. Setting the model or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and pushes every model
 * value to the views in one pass. Bit 0x1 means the model changed and bit 0x2 means a full
 * invalidation, and only the full invalidation also installs the link movement method.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcPriceSpecificationSectionItemBindingImpl extends TcPriceSpecificationSectionItemBinding {

    /**
     * Both lookup tables are null, because every view here is found by its binding tag, none by
     * id, and there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the link text view have no public field and are kept here only so the
     * constructor and executeBindings can reach them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TcPriceSpecificationSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root, 1 the title, 2 the passenger list and 3 the link text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find each view, now that every view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tcPassengerList.setTag(null);
        this.tcSectionTitle.setTag(null);
        // Marks the root as owned by this binding, then forces the first full bind with flag 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 already rebinds every view and a pending
                // 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false so the caller knows it was
        // not handled, and a model of the wrong class fails the cast.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners on this binding hear that the model
        // changed.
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
            // Snapshot and clear happen under the lock, so a setViewModel arriving mid-pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSectionTitle = null;
        se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration viewModelItemDecoration = null;
        int viewModelUrlVisibility = 0;
        int viewModelSectionTitleVisibility = 0;
        java.lang.CharSequence viewModelGetLinkTextViewModelContext = null;
        se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter<se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel> viewModelPassengerAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null text and adapter, and
                // visibility 0, which is View.VISIBLE. As a result, both text views show empty.
                if (viewModel != null) {
                    // read viewModel.passengerAdapter
                    viewModelPassengerAdapter = viewModel.getPassengerAdapter();
                    // read viewModel.editLinkVisibility()
                    viewModelUrlVisibility = viewModel.editLinkVisibility();
                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.sectionTitleVisibility
                    viewModelSectionTitleVisibility = viewModel.getSectionTitleVisibility();


                    // read viewModel.getLinkText(context)
                    viewModelGetLinkTextViewModelContext = viewModel.getLinkText(getRoot().getContext());
                }
        }
        // Views are written only when the model changed or everything was invalidated; a pass with
        // no such bit touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(viewModelUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetLinkTextViewModelContext);
            // The adapter is set on every dirty pass, even when the model returns the same
            // instance.
            this.tcPassengerList.setAdapter(viewModelPassengerAdapter);
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setItemDecoration(this.tcPassengerList, viewModelItemDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSectionTitle, viewModelSectionTitle);
            this.tcSectionTitle.setVisibility(viewModelSectionTitleVisibility);
        }
        // Only a full invalidation reaches here, which happens after construction, so link spans
        // in the text respond to taps; setViewModel alone does not reapply this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
