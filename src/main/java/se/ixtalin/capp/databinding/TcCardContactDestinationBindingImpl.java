/*
 * Keeps a contact-destination card layout in step with a ContactDestinationCardViewModel.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits in one locked step, fetches only the
 * values whose bits are set, and pushes them to the views. The card root gets the title and its
 * visibility, a TextView gets the header text and its visibility, and a RecyclerView gets the view
 * model's adapter and item decoration. The four LiveData fields are re-registered at slots 0 to 3,
 * and onFieldChange maps each slot back to its dirty bit.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.adapters.databinding.TcBindingAdapters;
import se.ixtalin.capp.presentation.ui.adapter.BaseDataBindingAdapter;
import se.ixtalin.capp.presentation.ui.view.card.BaseCardView;
import se.ixtalin.capp.presentation.ui.view.decoration.MarginItemDecoration;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationCardViewModel;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationItemViewModel;

public class TcCardContactDestinationBindingImpl extends TcCardContactDestinationBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views looked up by id alone.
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
     * The RecyclerView at bindings index 2 has no public field in the parent class, so only this
     * class sets its adapter and decoration.
     */
    @NonNull
    private final RecyclerView mboundView2;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerVisibility
        flag 1 (0x2L): viewModel.header
        flag 2 (0x4L): viewModel.cardTitleVisibility
        flag 3 (0x8L): viewModel.cardTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns an array of 3 views, which the private constructor casts
     * in order: index 0 is the card, 1 is the header and 2 is the RecyclerView.
     */
    public TcCardContactDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcCardContactDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0 to 3) used by updateLiveDataRegistration and
        // onFieldChange; it has to grow if another observed field is added.
        super(bindingComponent, root, 4
            , (BaseCardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tcContactDestinationContent.setTag(null);
        this.tcContactDestinationHeader.setTag(null);
        setRootTag(root);
        // A full invalidation fills every view on the first pass, even before a view model is set.
        // With a null view model the views get null text, visibility 0 (View.VISIBLE) and a null
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every section test in executeBindings
                // includes 0x20: 0x3f, 0x30, 0x31, 0x32, 0x34 and 0x38 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The views change when the pending rebind runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 alone after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id returns false and changes nothing. An
        // object of the wrong type for id 39 fails the cast with ClassCastException.
        if (39 == variableId) {
            setViewModel((ContactDestinationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactDestinationCardViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x10 then reruns every section that reads
        // viewModel, because each mask (0x30, 0x31, 0x32, 0x34, 0x38) contains 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 headerVisibility, 1
        // header, 2 cardTitleVisibility, 3 cardTitle. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardTitleVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCardTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisibility(LiveData<Integer> ViewModelHeaderVisibility, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks for a rebind; false ignores the
        // event. The three handlers below follow the same pattern for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(LiveData<String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitleVisibility(LiveData<Integer> ViewModelCardTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(LiveData<String> ViewModelCardTitle, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views update sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactDestinationCardViewModel viewModel = mViewModel;
        BaseDataBindingAdapter<ContactDestinationItemViewModel> viewModelAdapter = null;
        int viewModelHeaderVisibilityGetValue = 0;
        MarginItemDecoration viewModelItemDecoration = null;
        String viewModelHeaderGetValue = null;
        int viewModelCardTitleVisibilityGetValue = 0;
        LiveData<Integer> viewModelHeaderVisibility = null;
        LiveData<String> viewModelHeader = null;
        LiveData<Integer> viewModelCardTitleVisibility = null;
        String viewModelCardTitleGetValue = null;
        LiveData<String> viewModelCardTitle = null;

        // 0x3f covers all six bits; when none is set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Adapter and item decoration are plain getters, not LiveData, so they are read only
            // when the view model changes (0x10) or on invalidateAll (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            // For example, a headerVisibility change sets only 0x1, so only this section rereads
            // it; the adapter and the other three values are not refetched.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always tracks
                    // what the current view model holds; the slot number must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelHeaderVisibility);


                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.headerVisibility.getValue()
                        viewModelHeaderVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelHeaderVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTitleVisibility
                        viewModelCardTitleVisibility = viewModel.getCardTitleVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCardTitleVisibility);


                    if (viewModelCardTitleVisibility != null) {
                        // read viewModel.cardTitleVisibility.getValue()
                        viewModelCardTitleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCardTitleVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardTitle
                        viewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateLiveDataRegistration(3, viewModelCardTitle);


                    if (viewModelCardTitle != null) {
                        // read viewModel.cardTitle.getValue()
                        viewModelCardTitleGetValue = viewModelCardTitle.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that read its value.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setAdapter(viewModelAdapter);
            TcBindingAdapters.setItemDecoration(this.mboundView2, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tcContactDestinationContent.setTitle(viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tcContactDestinationContent.setTitleVisibility(viewModelCardTitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.tcContactDestinationHeader, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tcContactDestinationHeader.setVisibility(viewModelHeaderVisibilityGetValue);
        }
    }
}
