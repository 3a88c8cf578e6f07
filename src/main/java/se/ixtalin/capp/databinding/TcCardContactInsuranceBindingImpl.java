/*
 * Binds a contact-insurance card layout to a ContactInsuranceCardViewModel. A BaseCardView gets a
 * title and a title visibility, and a TextView gets styled body text with clickable links. Three
 * LiveData sources on the view model are observed as local fields 0, 1 and 2: title visibility,
 * title and body. A change to any of them sets its bit in mDirtyFlags, setViewModel sets 0x8 and
 * invalidateAll sets 0x10, and each of these requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose mask overlaps them.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardContactInsuranceBindingImpl extends TcCardContactInsuranceBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views
     * for mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardContactInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two bound views into an array of size 2, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcCardContactInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one slot each for the title-visibility, title
        // and body LiveData. bindings[0] is the card and bindings[1] is the text view.
        super(bindingComponent, root, 3
            , (se.ixtalin.capp.presentation.ui.view.card.BaseCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The view tags are reset once the views have been found, and the root is tagged with this
        // binding so that a later lookup from the root returns this instance.
        this.tcContactInsuranceContent.setTag(null);
        this.tcContactInsuranceText.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings includes, so the first pass binds
        // every view, including the one-time movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, because 0x10 alone already selects
                // every update block.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (a LiveData change, a new view model or invalidateAll) means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is recognised. Its value is cast to the view model type, so a value
        // of another type throws ClassCastException. Any other id returns false with no side
        // effect.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel ViewModel) {
        // The field is written before flag 0x8 is set. 0x8 is part of masks 0x19, 0x1a and 0x1c,
        // so all three LiveData sources are re-read and re-registered against the new model. A
        // null model leaves them unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change callbacks on this binding that id 39 changed, then schedules the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is title
        // visibility, 1 is title and 2 is body. An unknown slot returns false and schedules
        // nothing.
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
        // Only fieldId 0 marks the bit. Returning true lets the base class schedule a rebind,
        // while false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        // Same rule, marking bit 0x2 for the title source.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        // Same rule, marking bit 0x4 for the body source.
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
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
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
        se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue = 0;

        // 0x1f covers all five bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidate, a new view model or a visibility change. Example: if only the
            // title changed (dirty 0x2), then 0x2 & 0x19 is 0 and this block is skipped, while 0x2
            // & 0x1a is 2, so only the title is read and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardTitleVisibility
                        viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
                    }
                    // This is called even when the LiveData is null, so the slot-0 observer moves
                    // to the current source or is dropped. That stops a replaced view model from
                    // still driving this card.
                    updateLiveDataRegistration(0, viewModelCardTitleVisibility);


                    // A missing LiveData or a null value leaves the Integer null. safeUnbox then
                    // yields 0, so setTitleVisibility receives 0 instead of failing on unboxing.
                    if (viewModelCardTitleVisibility != null) {
                        // read viewModel.cardTitleVisibility.getValue()
                        viewModelCardTitleVisibilityGetValue = viewModelCardTitleVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cardTitleVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardTitleVisibilityGetValue);
            }
            // 0x1a means invalidate, a new view model or a title change. A null model or value
            // leaves the title null.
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
            // 0x1c means invalidate, a new view model or a body change. A title change alone does
            // not rebuild the styled text.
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


                    // The styled text is built from the raw body value (possibly null) and the
                    // root view's context. With no view model it stays null, and the setText below
                    // then empties the text view.
                    if (viewModel != null) {
                        // read viewModel.getStyledText(viewModel.body.getValue(), getRoot().getContext())
                        viewModelBodyGetValueViewModelGetStyledTextViewModelBodyGetValueGetRootGetContext = viewModel.getStyledText(viewModelBodyGetValue, getRoot().getContext());
                    }
            }
        }
        // Views are written only after all reads, each one under the same mask that computed its
        // value, so no view ever receives a local's default placeholder.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tcContactInsuranceContent.setTitle(viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tcContactInsuranceContent.setTitleVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCardTitleVisibilityGetValue);
        }
        // The movement method is applied only on full invalidation (0x10) because it does not
        // depend on the view model. It makes links in the styled body respond to taps.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tcContactInsuranceText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tcContactInsuranceText.setText(viewModelBodyGetValueViewModelGetStyledTextViewModelBodyGetValueGetRootGetContext);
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
