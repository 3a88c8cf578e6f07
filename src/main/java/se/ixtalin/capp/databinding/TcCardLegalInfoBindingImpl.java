/*
 * Shows a LegalInfoCardViewModel's legalText LiveData in the layout's root TextView. Dirty bits
 * track three sources: 0x1 for a legalText change reported through onFieldChange, 0x2 for
 * setViewModel, and 0x4 for invalidateAll. executeBindings takes and clears the bits under the
 * instance lock. It then re-observes the current legalText and writes its value to the view.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.viewmodel.trip.card.LegalInfoCardViewModel;

public class TcCardLegalInfoBindingImpl extends TcCardLegalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The layout's root and only bound view.
     */
    private final TextView mboundView0;

    public TcCardLegalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TcCardLegalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for legalText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass reads and observes legalText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so executeBindings refreshes the text.
                mDirtyFlags = 0x4L;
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
        // 39 is the viewModel variable id; any other id is reported as not set.
        if (39 == variableId) {
            setViewModel((LegalInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model re-reads legalText and moves the
            // slot 0 observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for legalText in executeBindings.
                return onChangeViewModelLegalText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLegalText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelLegalText, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelLegalText = null;
        java.lang.CharSequence viewModelLegalTextGetValue = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.LegalInfoCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With only one source, this inner mask is the same 0x7 as the outer one, so any dirty
            // bit re-reads legalText.
            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.getLegalText() : null
                    viewModelLegalText = (viewModel != null) ? viewModel.getLegalText() : null;
                    // Registers slot 0 on the current LiveData, or removes the observer when it is
                    // null.
                    updateLiveDataRegistration(0, viewModelLegalText);


                    if (viewModelLegalText != null) {
                        // read viewModel.getLegalText().getValue()
                        viewModelLegalTextGetValue = viewModelLegalText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from no view model or no LiveData value, is handed to the adapter as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLegalTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.legalText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
