/*
 * Pushes values from an InviteCoPassengerViewModel into a single LargeHeaderLinkCardView. Each
 * source owns a bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks
 * set these bits under the object lock and request a rebind. executeBindings later takes and
 * clears all bits in one step and re-reads only the sources whose masks match. Whenever the four
 * LiveData sources (image config, button text, body, header) are re-read, they are re-registered
 * in slots 0 to 3, so their later changes come back through onFieldChange.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.model.image.ImageLoadConfig;
import se.ixtalin.capp.presentation.viewmodel.trip.card.InviteCoPassengerViewModel;

public class NltgCardCopassengerBindingImpl extends NltgCardCopassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-mapped views, so mapBindings only collects
        // the tagged card view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final se.ixtalin.capp.presentation.ui.view.card.LargeHeaderLinkCardView mboundView0;

    public NltgCardCopassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 1 slot, and slot 0 becomes
        // mboundView0 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NltgCardCopassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots used in executeBindings: 0 is image
        // config, 1 is button text, 2 is body and 3 is header.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (se.ixtalin.capp.presentation.ui.view.card.LargeHeaderLinkCardView) bindings[0];
        // Clears the lookup tag that mapBindings matched. setRootTag then records this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with only bit 0x20, and that
        // bit still makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every view mask in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38) contains it. Assigning instead of OR-ing therefore loses no pending work,
                // because every other bit's work is covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled here, and it is the same id later passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (39 == variableId) {
            setViewModel((InviteCoPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteCoPassengerViewModel ViewModel) {
        // Flag 0x10 is part of every branch mask, so a new view model makes the next pass re-read
        // the listener, re-register all four LiveData slots and call all five view setters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slots 0 to 3
        // map to dirty bits 0x1, 0x2, 0x4 and 0x8. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageConfig((androidx.lifecycle.LiveData<ImageLoadConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBody((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageConfig(androidx.lifecycle.LiveData<ImageLoadConfig> ViewModelImageConfig, int fieldId) {
        // Only BR._all marks the field dirty. Returning true tells ViewDataBinding to schedule a
        // rebind, while any other fieldId is ignored and returns false.
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.LiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == se.ixtalin.capp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == se.ixtalin.capp.BR._all) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.String viewModelBodyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        androidx.lifecycle.LiveData<ImageLoadConfig> viewModelImageConfig = null;
        InviteCoPassengerViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        ImageLoadConfig viewModelImageConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;

        // 0x3f covers all six flags, so no value is read unless at least one bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener is a plain getter and not a LiveData. It is refreshed only by a
            // new view model (0x10) or a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageConfig
                        viewModelImageConfig = viewModel.getImageConfig();
                    }
                    // Registration runs even when the LiveData is null, so switching to a model
                    // with no image config stops observing the one read earlier.
                    updateLiveDataRegistration(0, viewModelImageConfig);


                    // getValue can return null before the LiveData has a value. That null is
                    // passed unchanged to setLoadImgByConfig.
                    if (viewModelImageConfig != null) {
                        // read viewModel.imageConfig.getValue()
                        viewModelImageConfigGetValue = viewModelImageConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    updateLiveDataRegistration(2, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }
            }
            // Example: a header change alone leaves dirtyFlags at 0x8. That misses 0x31, 0x32 and
            // 0x34 and matches only 0x38, so only setLinkTitle runs.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(3, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The body value goes to setLinkText and the header value to setLinkTitle. With a null
            // view model or LiveData these locals stay null, and null is what reaches the setters.
            this.mboundView0.setLinkText(viewModelBodyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView0.setLinkTitle(viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setLoadImgByConfig(viewModelImageConfigGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setButtonText(viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, null is passed as the card's click listener.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageConfig
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.body
        flag 3 (0x8L): viewModel.header
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
