/*
 * Keeps a card's background ImageView and SimpleCardView in step with a HotelServiceLinkViewModel.
 * setViewModel, the two LiveData change callbacks and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks match. Bit 0x1 marks the background-image LiveData, 0x2 the data
 * LiveData, 0x4 a new view model and 0x8 a full refresh. Both LiveData objects are observed as
 * local fields 0 and 1 and are re-registered on each pass that reads them.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NltgCardHotelservicelinkBindingImpl extends NltgCardHotelservicelinkBinding {

    /**
     * Both tables are null because the layout has no included layouts and no extra views picked by
     * id, so mapBindings fills its array only from the bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 2 bound views. The SimpleCardView lands at index 0 and the
     * ImageView at index 1, which the private constructor casts and passes up.
     */
    public NltgCardHotelservicelinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NltgCardHotelservicelinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observed local fields, the LiveData slots 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            );
        // Clearing the tags removes the binding markers inflation left on the views, and
        // setRootTag then links the root back to this binding.
        this.excursionsLinkBackgroundImage.setTag(null);
        this.excursionsLinkCardContent.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings push every value, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because 0x8 is part of every mask tested in executeBindings
        // (0xc, 0xd, 0xe), so this one bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. The read takes the same lock that
        // every writer of the flags uses.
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
        // Only variable id 39 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows the value was not taken. An object of the wrong type for id 39
        // throws ClassCastException.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelServiceLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelServiceLinkViewModel ViewModel) {
        // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so the next pass re-reads the click listener
        // and both LiveData objects from the new model and moves both registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the background
        // image, 1 for the data. Returning true tells the base class to rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundImage((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundImage(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelBackgroundImage, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, counts. It sets 0x1, which only the 0xd
        // mask picks up, so just the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment> ViewModelData, int fieldId) {
        // Sets 0x2, which is seen only by the 0xe mask, so title and body are refreshed without
        // touching the image or the click listener.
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
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String body = null;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelBackgroundImageGetValue = null;
        java.lang.String viewModelDataTitle = null;
        travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment viewModelDataGetValue = null;
        android.view.View.OnClickListener viewModelOnLinkClick = null;
        java.lang.String viewModelDataBody = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelBackgroundImage = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelServiceLinkViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<travel.nltg.shared.graphql.fragment.HotelServiceLinkFragment> viewModelData = null;

        // 0xf covers all four bits. Each inner mask pairs one source bit with 0x4 and 0x8.
        // Example: only the data LiveData fired, so flags = 0x2, only the 0xe block runs, and only
        // setLinkText and setTitle are called.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLinkClick
                    viewModelOnLinkClick = viewModel.getOnLinkClick();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImage = viewModel.getBackgroundImage();
                }
                // Registration also runs when the LiveData is null, so a slot still watching an
                // old view model's LiveData is dropped or replaced.
                updateLiveDataRegistration(0, viewModelBackgroundImage);


                if (viewModelBackgroundImage != null) {
                    // read viewModel.backgroundImage.getValue()
                    viewModelBackgroundImageGetValue = viewModelBackgroundImage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                updateLiveDataRegistration(1, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }


                // With a null model, null LiveData or null current value, title and body stay null
                // and the card is given null for both.
                if (viewModelDataGetValue != null) {
                    // read viewModel.data.getValue().getTitle()
                    viewModelDataTitle = viewModelDataGetValue.getTitle();
                    // read viewModel.data.getValue().getBody()
                    viewModelDataBody = viewModelDataGetValue.getBody();
                }


                    body = viewModelDataBody;
                    title = viewModelDataTitle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This call is made with a null config as well when the model or its image value is
            // missing.
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.loadImgByConfig(this.excursionsLinkBackgroundImage, viewModelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.excursionsLinkCardContent.setLinkText(body);
            this.excursionsLinkCardContent.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.excursionsLinkCardContent.setOnLinkClickListener(viewModelOnLinkClick);
        }
    }

}
