/*
 * Binds the hotel gallery card layout to a HotelGalleryCardViewModel. The background image is
 * loaded from an observed image config. The card's title and link text come from an observed
 * localizations object, and its link visibility and click listener are plain getters on the view
 * model. LiveData slots 0 (localizations) and 1 (background image) set bits 0x1 and 0x2 on change,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings consumes the bits and
 * refreshes only the views whose mask overlaps them.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardHotelGalleryBindingImpl extends TcCardHotelGalleryBinding {

    /**
     * Null because the layout has no included layouts and no extra id-only views for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardHotelGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element view array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcCardHotelGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots are reserved, for localizations and background image. bindings[1] is
        // the image view and bindings[0] is the card content.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            );
        // The view tags are cleared once located, and the root is tagged so that later lookups
        // from it return this binding.
        this.hotelGalleryBackgroundImage.setTag(null);
        this.hotelGalleryCardContent.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass apply every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, because 0x8 is part of every update mask.
                mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled rather than performed here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means at least one source, the view model or a full invalidation, is
            // waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled. It is cast to the view model type, which throws for a
        // wrong type. Other ids return false untouched.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery.HotelGalleryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery.HotelGalleryCardViewModel ViewModel) {
        // Bit 0x4 appears in masks 0xd, 0xc and 0xe, so a new model re-reads both LiveData
        // sources, re-registers their observers and refreshes the plain getters. A null model
        // clears the registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property-change callbacks that id 39 changed, then schedules the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is localizations and slot 1 is background image. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalizations((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalizations(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations> ViewModelLocalizations, int fieldId) {
        // Only fieldId 0 marks the bit. A true return lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelBackgroundImage, int fieldId) {
        // Same rule for the background image slot, setting 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so changes made during this pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocalizationsGetValueLinkText = null;
        int viewModelLinkVisibility = 0;
        java.lang.String viewModelLocalizationsGetValueTitle = null;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelBackgroundImage = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations> viewModelLocalizations = null;
        android.view.View.OnClickListener viewModelOnLinkClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLinkVisibility = 0;
        se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery.HotelGalleryCardViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.model.booking.hotel.gallery.HotelGalleryLocalizations viewModelLocalizationsGetValue = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means invalidate, a new model or a localizations change.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.localizations
                        viewModelLocalizations = viewModel.getLocalizations();
                    }
                    // The registration runs even with a null source, so the slot-0 observer tracks
                    // the current LiveData or is removed.
                    updateLiveDataRegistration(0, viewModelLocalizations);


                    if (viewModelLocalizations != null) {
                        // read viewModel.localizations.getValue()
                        viewModelLocalizationsGetValue = viewModelLocalizations.getValue();
                    }


                    // A missing localizations value leaves both the title and the link text null,
                    // and both are still passed to the card below.
                    if (viewModelLocalizationsGetValue != null) {
                        // read viewModel.localizations.getValue().linkText
                        viewModelLocalizationsGetValueLinkText = viewModelLocalizationsGetValue.getLinkText();
                        // read viewModel.localizations.getValue().title
                        viewModelLocalizationsGetValueTitle = viewModelLocalizationsGetValue.getTitle();
                    }
            }
            // 0xc is only invalidate or a new model, because link visibility and the click
            // listener are not observed. If they change on the same model, the change shows only
            // after setViewModel or invalidateAll. Example: dirty 0x1 gives 0x1 & 0xc = 0, so the
            // old listener stays.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onLinkClickListener
                        viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                        // read viewModel.linkVisibility
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.linkVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLinkVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkVisibility);
            }
            // 0xe means invalidate, a new model or a background image change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    // Keeps the slot-1 observer on the current image LiveData, or drops it when
                    // there is none.
                    updateLiveDataRegistration(1, viewModelBackgroundImage);


                    if (viewModelBackgroundImage != null) {
                        // read viewModel.backgroundImage.getValue()
                        viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                    }
            }
        }
        // Example: a new image config gives dirty 0x2. 0x2 & 0xe is 2, so the image is reloaded,
        // while 0x2 & 0xd and 0x2 & 0xc are 0, so the card content is left alone. The config
        // passed may be null.
        if ((dirtyFlags & 0xeL) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.hotelGalleryBackgroundImage, viewModelBackgroundImageGetValue);
        }
        // Title and link text are set together, since both come from the same localizations value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.hotelGalleryCardContent.setLinkText(viewModelLocalizationsGetValueLinkText);
            this.hotelGalleryCardContent.setTitle(viewModelLocalizationsGetValueTitle);
        }
        // Link visibility and the click listener are applied only under the unobserved-getter mask
        // 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            this.hotelGalleryCardContent.setLinkVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLinkVisibility);
            this.hotelGalleryCardContent.setOnLinkClickListener(viewModelOnLinkClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.localizations
        flag 1 (0x2L): viewModel.backgroundImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
