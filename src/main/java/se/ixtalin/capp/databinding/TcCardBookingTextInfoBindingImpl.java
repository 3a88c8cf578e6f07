/*
 * Binds a BookingTextInfoCardViewModel to the text-info card views: a BaseCardView container, an
 * image, a title and a body text. Setting the view model, or a whole-value change in one of its
 * three observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits, re-reads only the affected properties, re-registers their observers and
 * writes the matching views. The container's own title is hidden only on a full invalidate, while
 * the separate title view's visibility follows the view model.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcCardBookingTextInfoBindingImpl extends TcCardBookingTextInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all four views are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardBookingTextInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the container is 0, the image 1, the title 2 and the text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TcCardBookingTextInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 titleVisibility, 1 imageVisibility, 2 bookingTextInfo. Slot 3
        // becomes the text argument and slot 2 the title, swapped against the parameter order.
        super(bindingComponent, root, 3
            , (se.ixtalin.capp.presentation.ui.view.card.BaseCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.tcBookingTextInfoContent.setTag(null);
        this.tcBookingTextInfoImage.setTag(null);
        this.tcBookingTextInfoText.setTag(null);
        this.tcBookingTextInfoTitle.setTag(null);
        setRootTag(root);
        // Starts the first full bind after the tags have been cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and the lone 0x10)
                // contains 0x10. A full invalidate therefore rewrites every view, and it is the
                // only path that hides the container title.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 binds here; any other id returns false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c but not in the lone 0x10 check. A new view
            // model therefore re-reads all three LiveData but leaves the container title
            // visibility unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBookingTextInfo((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleVisibility, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; other field ids are ignored.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        // Same rule for bit 0x2, which drives only the image visibility.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingTextInfo(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock> ViewModelBookingTextInfo, int fieldId) {
        // Same rule for bit 0x4, which drives the image content and both texts.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock; bits set while the views below are written stay set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.titleVisibility
        int ViewModelTitleVisibility = 0;
        // viewModel.bookingTextInfo
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock> ViewModelBookingTextInfo = null;
        java.lang.String ViewModelBookingTextInfoText = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.textinfo.BookingTextInfoCardViewModel ViewModel = mViewModel;
        java.lang.String ViewModelBookingTextInfoTitle = null;
        // viewModel.imageVisibility
        int ViewModelImageVisibility = 0;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig ViewModelBookingTextInfoImageConfig = null;
        // viewModel.bookingTextInfo.getValue()
        se.ixtalin.capp.presentation.model.booking.textinfo.BookingTextInfoBlock ViewModelBookingTextInfoGetValue = null;
        java.lang.Integer viewModelTitleVisibilityGetValue = null;
        java.lang.Integer viewModelImageVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageVisibility = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: dirtyFlags is 0x1 after a title visibility change. It matches 0x19 but not
            // 0x1a or 0x1c, so only the title view's visibility is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.titleVisibility
                        viewModelTitleVisibility = ViewModel.getTitleVisibility();
                    }
                    // A null LiveData still goes through registration, which clears any observer
                    // slot 0 held for a previous view model.
                    updateLiveDataRegistration(0, viewModelTitleVisibility);


                    // A null LiveData or a null value unboxes to 0, which is View.VISIBLE.
                    if (viewModelTitleVisibility != null) {
                        // read viewModel.titleVisibility.getValue()
                        viewModelTitleVisibilityGetValue = viewModelTitleVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleVisibility.getValue())
                    ViewModelTitleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = ViewModel.getImageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelImageVisibility);


                    // The same null handling applies: a missing value leaves the image visible.
                    if (viewModelImageVisibility != null) {
                        // read viewModel.imageVisibility.getValue()
                        viewModelImageVisibilityGetValue = viewModelImageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageVisibility.getValue())
                    ViewModelImageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.bookingTextInfo
                        ViewModelBookingTextInfo = ViewModel.getBookingTextInfo();
                    }
                    updateLiveDataRegistration(2, ViewModelBookingTextInfo);


                    if (ViewModelBookingTextInfo != null) {
                        // read viewModel.bookingTextInfo.getValue()
                        ViewModelBookingTextInfoGetValue = ViewModelBookingTextInfo.getValue();
                    }
                    // A null block leaves the title, text and image config null, and these nulls
                    // are still passed on below.
                    if (ViewModelBookingTextInfoGetValue != null) {
                        // read viewModel.bookingTextInfo.getValue().title
                        ViewModelBookingTextInfoTitle = ViewModelBookingTextInfoGetValue.getTitle();
                        // read viewModel.bookingTextInfo.getValue().text
                        ViewModelBookingTextInfoText = ViewModelBookingTextInfoGetValue.getText();
                        // read viewModel.bookingTextInfo.getValue().imageConfig
                        ViewModelBookingTextInfoImageConfig = ViewModelBookingTextInfoGetValue.getImageConfig();
                    }
            }
        }
        // Only the invalidate bit triggers this fixed GONE; view-model changes never reach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tcBookingTextInfoContent.setTitleVisibility(android.view.View.GONE);
        }
        // The image view's visibility (bit 0x2) and its content (bit 0x4) sit in separate groups,
        // so either can change alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tcBookingTextInfoImage.setVisibility(ViewModelImageVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.tcBookingTextInfoImage, ViewModelBookingTextInfoImageConfig);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcBookingTextInfoText, ViewModelBookingTextInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcBookingTextInfoTitle, ViewModelBookingTextInfoTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title view's visibility follows titleVisibility, separately from the container
            // title hidden above.
            this.tcBookingTextInfoTitle.setVisibility(ViewModelTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleVisibility
        flag 1 (0x2L): viewModel.imageVisibility
        flag 2 (0x4L): viewModel.bookingTextInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
