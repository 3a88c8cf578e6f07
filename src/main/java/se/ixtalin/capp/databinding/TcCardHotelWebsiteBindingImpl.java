/*
 * Binds a hotel-website card view model to the layout's single root view, a LinkCardView. It
 * pushes five LiveData values into that view, along with an image width, an image height and a
 * click listener. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x20,
 * onFieldChange sets one bit per LiveData, and invalidateAll sets 0x40. Each of these leads to
 * executeBindings. That method takes the flags and clears them, re-reads and re-observes only the
 * sources whose masks match, and calls the matching setters on the root view. All flag access is
 * synchronized on the instance, so a change recorded during a binding pass is not lost.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardHotelWebsiteBindingImpl extends TcCardHotelWebsiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, taken from bindings[0]; every setter in executeBindings targets it.
     */
    private final se.ixtalin.capp.presentation.ui.view.card.LinkCardView mboundView0;

    public TcCardHotelWebsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's bound views into an array with one slot; the null includes and id
        // tables mean no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TcCardHotelWebsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4, that updateLiveDataRegistration
        // and onFieldChange refer to.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (se.ixtalin.capp.presentation.ui.view.card.LinkCardView) bindings[0];
        // Clears the view's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass reads and observes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this bit alone makes all
                // sections run. For example, 0x40 & 0x61 is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the viewModel variable id here, the same id passed to notifyPropertyChanged. Other
        // ids return false, so the caller learns the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website.HotelWebsiteCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website.HotelWebsiteCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new view model re-reads every
            // value and re-registers all five LiveData slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 description, 1 title, 2
        // imageConfig, 3 titleVisibility, 4 cardTitle. The result is true only when a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageConfig((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, marks bit 0x1; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageConfig(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> ViewModelImageConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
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
        synchronized(this) {
            // Copying the flags and zeroing them inside one lock means a change flagged while this
            // pass runs sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTitle = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleVisibility = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website.HotelWebsiteCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCardTitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.image.ImageLoadConfig> viewModelImageConfig = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        int viewModelTitleVisibilityGetValue = 0;
        int viewModelImageWidth = 0;
        se.ixtalin.capp.presentation.model.image.ImageLoadConfig viewModelImageConfigGetValue = null;
        int viewModelImageHeight = 0;

        // 0x7f covers all seven bits; when none is set, the view model is not read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is description (0x1), view model (0x20) and invalidate (0x40). For example,
            // flags of 0x2 (title only) give 0x2 & 0x61 = 0, so the description is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.getDescription() : null
                    viewModelDescription = (viewModel != null) ? viewModel.getDescription() : null;
                    // Points slot 0's observer at the current LiveData, with null removing it, so
                    // later changes to it reach onChangeViewModelDescription.
                    updateLiveDataRegistration(0, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.getDescription().getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.getTitle() : null
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.getImageConfig() : null
                    viewModelImageConfig = (viewModel != null) ? viewModel.getImageConfig() : null;
                    updateLiveDataRegistration(2, viewModelImageConfig);


                    if (viewModelImageConfig != null) {
                        // read viewModel.getImageConfig().getValue()
                        viewModelImageConfigGetValue = viewModelImageConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.getTitleVisibility() : null
                    viewModelTitleVisibility = (viewModel != null) ? viewModel.getTitleVisibility() : null;
                    updateLiveDataRegistration(3, viewModelTitleVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getTitleVisibility().getValue() : null)
                    viewModelTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.getValue() : null);
            }
            // Width, height and listener are plain getters rather than LiveData, so only a new
            // view model (0x20) or invalidateAll (0x40) refreshes them.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getImageWidth(getRoot().getContext())
                        viewModelImageWidth = viewModel.getImageWidth(getRoot().getContext());
                        // read viewModel.getOnClickListener()
                        viewModelOnClickListener = viewModel.getOnClickListener();
                        // read viewModel.getImageHeight(getRoot().getContext())
                        viewModelImageHeight = viewModel.getImageHeight(getRoot().getContext());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.getCardTitle() : null
                    viewModelCardTitle = (viewModel != null) ? viewModel.getCardTitle() : null;
                    updateLiveDataRegistration(4, viewModelCardTitle);


                    if (viewModelCardTitle != null) {
                        // read viewModel.getCardTitle().getValue()
                        viewModelCardTitleGetValue = viewModelCardTitle.getValue();
                    }
            }
        }
        // With no view model these stay 0, 0 and null, and the view receives those cleared values.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setImageHeight(viewModelImageHeight);
            this.mboundView0.setImageWidth(viewModelImageWidth);
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setLinkText(viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setLinkTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null config, from no view model or no LiveData value, is passed through unchanged.
            this.mboundView0.setLoadImgByConfig(viewModelImageConfigGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView0.setTitle(viewModelCardTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the unboxed int from above, so it is never null here.
            this.mboundView0.setTitleVisibility(viewModelTitleVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.imageConfig
        flag 3 (0x8L): viewModel.titleVisibility
        flag 4 (0x10L): viewModel.cardTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
