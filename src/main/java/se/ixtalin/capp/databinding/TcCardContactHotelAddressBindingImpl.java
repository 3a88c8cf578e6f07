/*
 * Keeps the hotel-address card layout in step with a ContactHotelAddressCardViewModel through one
 * dirty bit per source: 0x1 to 0x10 for the five LiveData fields, 0x20 for the view model and 0x40
 * for invalidateAll. setViewModel and the LiveData callbacks only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads what they call for, and writes
 * the card title and its visibility, the header text and its visibility, and the body. The body
 * passes through the view model's getStyledText with the root view's Context before reaching its
 * TextView. That TextView also gets LinkMovementMethod, but only on a full invalidation.
 */
package se.ixtalin.capp.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.presentation.ui.view.card.BaseCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactHotelAddressCardViewModel;

public class TcCardContactHotelAddressBindingImpl extends TcCardContactHotelAddressBinding  {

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
    /* flag mapping
        flag 0 (0x1L): viewModel.headerVisibility
        flag 1 (0x2L): viewModel.header
        flag 2 (0x4L): viewModel.cardTitleVisibility
        flag 3 (0x8L): viewModel.cardTitle
        flag 4 (0x10L): viewModel.body
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings yields 3 views: index 0 the card, 1 the header and 2 the body text.
     */
    public TcCardContactHotelAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcCardContactHotelAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of LiveData slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (BaseCardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.tcContactHotelAddressContent.setTag(null);
        this.tcContactHotelAddressHeader.setTag(null);
        this.tcContactHotelAddressText.setTag(null);
        setRootTag(root);
        // Ending with a full invalidation makes the first pass also install the movement method on
        // the body text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because each mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70) contains it, as does the 0x40 test itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 alone after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((ContactHotelAddressCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactHotelAddressCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model rereads
            // all five LiveData fields. It is not in the 0x40 test, so the movement method is not
            // reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 match the updateLiveDataRegistration calls: 0 headerVisibility, 1 header, 2
        // cardTitleVisibility, 3 cardTitle, 4 body. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardTitleVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCardTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBody((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisibility(LiveData<Integer> ViewModelHeaderVisibility, int fieldId) {
        // Only fieldId 0 counts as a change, and true asks for a rebind. The handlers below do the
        // same for bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeViewModelBody(LiveData<String> ViewModelBody, int fieldId) {
        // A body change sets only 0x10, which only the 0x70 tests contain, so the body is restyled
        // and reset without touching the title or header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change during this pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactHotelAddressCardViewModel viewModel = mViewModel;
        int viewModelHeaderVisibilityGetValue = 0;
        String viewModelCardTitleGetValue = null;
        LiveData<String> viewModelCardTitle = null;
        int viewModelCardTitleVisibilityGetValue = 0;
        LiveData<Integer> viewModelCardTitleVisibility = null;
        LiveData<Integer> viewModelHeaderVisibility = null;
        LiveData<String> viewModelBody = null;
        String viewModelBodyGetValue = null;
        LiveData<String> viewModelHeader = null;
        CharSequence viewModelBodyStyledText = null;
        String viewModelHeaderGetValue = null;

        // 0x7f covers all seven bits; with none set, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisibility
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
                    // Registration runs even for a null LiveData, so slot 0 always follows the
                    // current view model.
                    updateLiveDataRegistration(0, viewModelHeaderVisibility);


                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.headerVisibility.getValue()
                        viewModelHeaderVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelHeaderVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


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
            if ((dirtyFlags & 0x64L) != 0) {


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
            if ((dirtyFlags & 0x68L) != 0) {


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
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    updateLiveDataRegistration(4, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }


                    // getStyledText receives the body value, which is null while the LiveData has
                    // no value. With a null view model the styled text stays null, and the
                    // TextView is given null.
                    if (viewModel != null) {
                        // style the body text with the root view's context
                        viewModelBodyStyledText = viewModel.getStyledText(viewModelBodyGetValue, getRoot().getContext());
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tcContactHotelAddressContent.setTitle(viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tcContactHotelAddressContent.setTitleVisibility(viewModelCardTitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tcContactHotelAddressHeader, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tcContactHotelAddressHeader.setVisibility(viewModelHeaderVisibilityGetValue);
        }
        // Only a full invalidation sets LinkMovementMethod, which lets links in the styled body be
        // clicked; it is not redone when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tcContactHotelAddressText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Plain setText is used here, so the styled CharSequence is applied whenever 0x10,
            // 0x20 or 0x40 is set.
            this.tcContactHotelAddressText.setText(viewModelBodyStyledText);
        }
    }
}
