/*
 * Drives the ancillaries card from an AncillariesCardViewModel. The card's title and link text
 * come from the ancillaryCard LiveData, and its link visibility from the linkVisibility LiveData.
 * The list's adapter, the item decoration and the link click listener come straight from the
 * model. Setting the model or a LiveData change only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits under the lock and updates only the views those
 * bits cover. Slot 0 watches the card LiveData and slot 1 the visibility LiveData. The model
 * itself is not watched, so its plain getters are re-read only after setViewModel or
 * invalidateAll.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardAncillariesBindingImpl extends TcCardAncillariesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no ids to look up, so both bound views are found by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public TcCardAncillariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: index 0 is the card at the root and index 1 is the list
        // inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcCardAncillariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            );
        // Both tags are cleared once mapping has read them.
        this.ancillaryCardContent.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 0x8, which lies in every update mask, so the
                // next pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Only variable id 39 is taken, the same id setViewModel announces; any other id returns
        // false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel viewModel) {
        // No slot is registered for the model itself, only for its two LiveData, which
        // executeBindings registers.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x4 lies in 0xc, 0xd and 0xe, so a new model refreshes every bound value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot numbers passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelAncillaryCard((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAncillaryCard(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard> ViewModelAncillaryCard, int fieldId) {
        // A new value in the card LiveData marks flag 0x1, which only mask 0xd contains. The title
        // and link text are set again, but the adapter and decoration are left alone.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLinkVisibility, int fieldId) {
        // Flag 0x2 is covered only by mask 0xe, so only the link visibility is set again.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing model or LiveData value reaches the matching
        // setter as null.
        java.lang.Integer viewModelLinkVisibility = null;
        java.lang.String viewModelAncillaryCardGetValueGetShowAllTitle = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard> viewModelAncillaryCard = null;
        se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter<se.ixtalin.capp.presentation.viewmodel.base.DisposableViewModel> viewModelAdapter = null;
        java.lang.String viewModelAncillaryCardGetValueGetTitle = null;
        se.ixtalin.capp.presentation.model.booking.ancillaries.AncillariesCard viewModelAncillaryCardGetValue = null;
        android.view.View.OnClickListener viewModelOnLinkClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLinkVisibility1 = null;
        se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration viewModelItemDecoration = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so any pending bit enters the read block.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.onLinkClickListener
                            viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.getItemDecoration();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ancillaryCard
                            viewModelAncillaryCard = viewModel.getAncillaryCard();
                        }
                        // This runs even when the LiveData is null. Slot 0 then follows the
                        // LiveData just read, and null drops the earlier observer.
                        updateLiveDataRegistration(0, viewModelAncillaryCard);

                        if (viewModelAncillaryCard != null) {
                            // read viewModel.ancillaryCard.getValue()
                            viewModelAncillaryCardGetValue = viewModelAncillaryCard.getValue();
                        }


                        // Both strings come from the same current value. With no value, the title
                        // and link text both become null.
                        if ((viewModelAncillaryCardGetValue) != (null)) {
                            // read viewModel.ancillaryCard.getValue().getShowAllTitle()
                            viewModelAncillaryCardGetValueGetShowAllTitle = viewModelAncillaryCardGetValue.getShowAllTitle();
                            // read viewModel.ancillaryCard.getValue().getTitle()
                            viewModelAncillaryCardGetValueGetTitle = viewModelAncillaryCardGetValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.linkVisibility
                            viewModelLinkVisibility1 = viewModel.getLinkVisibility();
                        }
                        // Slot 1 moves to the visibility LiveData just read, or is cleared when it
                        // is null.
                        updateLiveDataRegistration(1, viewModelLinkVisibility1);

                        if (viewModelLinkVisibility1 != null) {
                            // read viewModel.linkVisibility.getValue()
                            viewModelLinkVisibility = viewModelLinkVisibility1.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ancillaryCardContent.setLinkText(viewModelAncillaryCardGetValueGetShowAllTitle);
            this.ancillaryCardContent.setTitle(viewModelAncillaryCardGetValueGetTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing LiveData or value passes 0.
            this.ancillaryCardContent.setLinkVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkVisibility));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ancillaryCardContent.setOnLinkClickListener(viewModelOnLinkClickListener);
            this.mboundView1.setAdapter(viewModelAdapter);
            // The decoration goes through a binding adapter method rather than a setter on the
            // list.
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setItemDecoration(this.mboundView1, viewModelItemDecoration);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ancillaryCard
        flag 1 (0x2L): viewModel.linkVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
