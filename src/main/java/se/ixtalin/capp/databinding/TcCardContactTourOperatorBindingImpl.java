/*
 * Binds a tour-operator contact card layout to a ContactTourOperatorCardViewModel. A BaseCardView
 * shows a title and a title visibility, and a TextView shows styled body text with tappable links.
 * The title-visibility, title and body LiveData are observed in local slots 0, 1 and 2. Their
 * changes set bits 0x1, 0x2 and 0x4, setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings consumes these bits and refreshes only the views whose mask overlaps them, so a
 * single source change touches only its own view.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardContactTourOperatorBindingImpl extends TcCardContactTourOperatorBinding {

    /**
     * Null because this layout has no included layouts and no extra id-only views for mapBindings
     * to gather.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardContactTourOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 gives the size of the view array that mapBindings fills and the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcCardContactTourOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields are reserved, one per LiveData source. bindings[0] is cast to
        // the card view and bindings[1] to the text view.
        super(bindingComponent, root, 3
            , (se.ixtalin.capp.presentation.ui.view.card.BaseCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared after the views are located, and the root is tagged with this
        // binding so that later lookups from the root find it.
        this.tcContactTourOperatorContent.setTag(null);
        this.tcContactTourOperatorText.setTag(null);
        setRootTag(root);
        // Flag 0x10 forces the first executeBindings pass to apply every view, including the link
        // movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, since 0x10 is contained in every update mask.
                mDirtyFlags = 0x10L;
        }
        // The rebind is scheduled instead of run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending update, whatever its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 39 is the only accepted id. It is cast to the view model type, which throws
        // for a value of another type. Other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactTourOperatorCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactTourOperatorCardViewModel ViewModel) {
        // Storing the model and then setting 0x8 makes the next pass re-read all three LiveData
        // sources (masks 0x19, 0x1a, 0x1c) from the new model and move the observers to them. A
        // null model leaves every slot unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's property-change callbacks that id 39 changed, then schedules the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateLiveDataRegistration. An unrecognised slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCardTitleVisibility, int fieldId) {
        // A fieldId other than 0 is ignored. A true return makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        // Same rule for the title slot, setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        // Same rule for the body slot, setting 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets new bits and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCardTitleVisibilityGetValue = null;
        java.lang.String viewModelCardTitleGetValue = null;
        java.lang.CharSequence viewModelBodyGetValueViewModelGetStyledTextViewModelBodyGetValueGetRootGetContext = null;
        java.lang.String viewModelBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCardTitleVisibility = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactTourOperatorCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue = 0;

        // 0x1f is the union of all bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidate, a new model or a visibility change. Example: a body-only
            // change gives dirty 0x4. 0x4 & 0x19 and 0x4 & 0x1a are both 0, while 0x4 & 0x1c is 4,
            // so only the body text is rebuilt and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardTitleVisibility
                        viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
                    }
                    // The registration runs even with a null source, so the slot-0 observer
                    // follows the current LiveData or is removed, and an old view model no longer
                    // triggers updates.
                    updateLiveDataRegistration(0, viewModelCardTitleVisibility);


                    // If either the LiveData or its value is null, the Integer stays null and
                    // safeUnbox turns it into 0, which avoids an unboxing failure in
                    // setTitleVisibility.
                    if (viewModelCardTitleVisibility != null) {
                        // read viewModel.cardTitleVisibility.getValue()
                        viewModelCardTitleVisibilityGetValue = viewModelCardTitleVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardTitleVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTitleVisibilityGetValue);
            }
            // 0x1a means invalidate, a new model or a title change. The title is set to null when
            // the model, its LiveData or the value is missing.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTitle
                        viewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateLiveDataRegistration(1, viewModelCardTitle);


                    if (viewModelCardTitle != null) {
                        // read viewModel.cardTitle.getValue()
                        viewModelCardTitleGetValue = viewModelCardTitle.getValue();
                    }
            }
            // 0x1c means invalidate, a new model or a body change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    updateLiveDataRegistration(2, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }


                    // getStyledText receives the raw body value (null if absent) and the root's
                    // context. Without a view model the result stays null and the text view is
                    // emptied.
                    if (viewModel != null) {
                        // read viewModel.getStyledText(viewModel.body.getValue(), getRoot().getContext())
                        viewModelBodyGetValueViewModelGetStyledTextViewModelBodyGetValueGetRootGetContext = viewModel.getStyledText(viewModelBodyGetValue, getRoot().getContext());
                    }
            }
        }
        // The writes follow all reads and reuse the read masks, so each view only receives a value
        // computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tcContactTourOperatorContent.setTitle(viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tcContactTourOperatorContent.setTitleVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue);
        }
        // Only full invalidation (0x10) sets the movement method, because it does not depend on
        // the view model. It lets links inside the styled body be tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tcContactTourOperatorText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tcContactTourOperatorText.setText(viewModelBodyGetValueViewModelGetStyledTextViewModelBodyGetValueGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardTitleVisibility
        flag 1 (0x2L): viewModel.cardTitle
        flag 2 (0x4L): viewModel.body
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
