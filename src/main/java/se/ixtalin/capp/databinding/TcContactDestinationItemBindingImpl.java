/*
 * Applies a ContactDestinationItemViewModel to the contact item views. setViewModel or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind, and executeBindings then copies
 * the hours text, hours visibility and styled contact text into the two TextViews. Nothing is
 * observed, so the views change only when the view model is set again or everything is
 * invalidated.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcContactDestinationItemBindingImpl extends TcContactDestinationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings fills just the three bound
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TcContactDestinationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcContactDestinationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false. Slot 2 holds the hours view, slot 1 the contact text and slot 0
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contactHours.setTag(null);
        this.contactText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; because 0x3 includes it, every value is reread and
                // the movement method is installed again.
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
        // Only variable id 39 reaches setViewModel, through an unchecked cast; other ids return
        // false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test but not the 0x2 test, so a swap rewrites the texts
            // and visibility without reinstalling the movement method.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHours = null;
        int viewModelHoursVisibility = 0;
        java.lang.CharSequence viewModelGetStyledContactItemTextGetRootContext = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationItemViewModel viewModel = mViewModel;

        // With a null view model, hours stays null, its visibility 0 (View.VISIBLE) and the
        // contact text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The styled contact text is built from the root view's Context.
                if (viewModel != null) {
                    // read viewModel.getHours()
                    viewModelHours = viewModel.getHours();
                    // read viewModel.getHoursVisibility()
                    viewModelHoursVisibility = viewModel.getHoursVisibility();
                    // read viewModel.getStyledContactItemText(getRoot().getContext())
                    viewModelGetStyledContactItemTextGetRootContext = viewModel.getStyledContactItemText(getRoot().getContext());
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactHours, viewModelHours);
            this.contactHours.setVisibility(viewModelHoursVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, viewModelGetStyledContactItemTextGetRootContext);
        }
        // The LinkMovementMethod is installed only on the first pass or after invalidateAll, since
        // it does not depend on the view model. It makes links inside the styled contact text
        // respond to taps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contactText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
    }
}
