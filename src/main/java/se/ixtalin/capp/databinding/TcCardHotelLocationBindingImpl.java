/*
 * Keeps the hotel location card in step with a HotelLocationCardViewModel using a smaller
 * dirty-flag mask. Two observed LiveData values, localizations and backgroundImage, own slots 0
 * and 1. setViewModel and invalidateAll set the higher bits that force every read. executeBindings
 * takes and clears the mask under the lock and reads only what the set bits call for. It then
 * writes title, link text, link visibility, click listener and background image.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcCardHotelLocationBindingImpl extends TcCardHotelLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TcCardHotelLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two bound views, which the private constructor casts into the
        // card and image fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TcCardHotelLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observation slots 0 and 1, matching the two updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.hotelLocationCardContent.setTag(null);
        this.hotelLocationImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches each of the three inner masks in executeBindings (0xd, 0xc,
                // 0xe), so the first pass and any later full invalidation read everything.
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
        // Same id as in notifyPropertyChanged below; any other id returns false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in every mask, so a new or null view model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalizations((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalizations(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations> ViewModelLocalizations, int fieldId) {
        // Whole-value changes only: localizations sets 0x1 and backgroundImage below sets 0x2,
        // each returning true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelBackgroundImage, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during this pass triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocalizationsGetValueTitle = null;
        int viewModelLinkVisibility = 0;
        se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel viewModel = mViewModel;
        java.lang.String viewModelLocalizationsGetValueLinkText = null;
        android.view.View.OnClickListener viewModelOnLinkClickListener = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations> viewModelLocalizations = null;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelBackgroundImageGetValue = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelBackgroundImage = null;
        se.ixtalin.capp.presentation.model.booking.hotel.location.HotelLocationLocalizations viewModelLocalizationsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers localizations, view model and full invalidation. linkText and title come
            // from one value, so both update together and both become null when that value is
            // missing.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.localizations
                        viewModelLocalizations = viewModel.getLocalizations();
                    }
                    updateLiveDataRegistration(0, viewModelLocalizations);


                    if (viewModelLocalizations != null) {
                        // read viewModel.localizations.getValue()
                        viewModelLocalizationsGetValue = viewModelLocalizations.getValue();
                    }


                    if (viewModelLocalizationsGetValue != null) {
                        // read viewModel.localizations.getValue().linkText
                        viewModelLocalizationsGetValueLinkText = viewModelLocalizationsGetValue.getLinkText();
                        // read viewModel.localizations.getValue().title
                        viewModelLocalizationsGetValueTitle = viewModelLocalizationsGetValue.getTitle();
                    }
            }
            // 0xc has no LiveData bit, so the click listener and link visibility are read only on
            // a new view model or full invalidation, never on an emission. A null view model gives
            // a null listener and visibility 0.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLinkClickListener
                        viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                        // read viewModel.linkVisibility
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                    }
            }
            // Example: backgroundImage emits and 0x2 is set. Only 0xe of the three masks matches,
            // so the image reloads while title, link text and listener keep their values.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.backgroundImage
                        viewModelBackgroundImage = viewModel.getBackgroundImage();
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundImage);


                    if (viewModelBackgroundImage != null) {
                        // read viewModel.backgroundImage.getValue()
                        viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.hotelLocationCardContent.setLinkText(viewModelLocalizationsGetValueLinkText);
            this.hotelLocationCardContent.setTitle(viewModelLocalizationsGetValueTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.hotelLocationCardContent.setLinkVisibility(viewModelLinkVisibility);
            this.hotelLocationCardContent.setOnLinkClickListener(viewModelOnLinkClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model, its LiveData or the value is missing.
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.hotelLocationImage, viewModelBackgroundImageGetValue);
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
