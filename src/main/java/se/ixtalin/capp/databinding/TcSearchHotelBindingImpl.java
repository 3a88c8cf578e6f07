/*
 * Binds a hotel search-result row to a SearchTabResultHotelItemViewModel. It fills the views found
 * at construction with the view model's texts, ratings, visibilities and images, and it forwards
 * clicks on the root layout to the view model. Pending work is kept as bits in mDirtyFlags:
 * setViewModel and onChangeViewModel set bits and request a rebind, and executeBindings takes and
 * clears the bits. It then updates only the view groups whose mask overlaps those bits. Bit 0x1
 * marks a new view model; 0x2, 0x4 and 0x8 mark field ids 13, 11 and 12; 0x10 marks a full
 * invalidation.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TcSearchHotelBindingImpl extends TcSearchHotelBinding implements se.ixtalin.capp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow view is looked up by its id rather than by tag, and it lands in slot 9 of the
        // ten-element components array.
        sViewsWithIds.put(se.ixtalin.capp.R.id.tc_search_resort_item_select_arrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TcSearchHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the view tree under root and returns ten views indexed 0 to 9, which
        // the private constructor casts to their widget types.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private TcSearchHotelBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 is the number of observed local slots; only slot 0 is used, by the view model
        // registered in setViewModel.
        super(bindings, root, 1
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[7]
            , (android.widget.ImageView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[2]
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[3]
            , (se.ixtalin.capp.widget.RatingView) bindingComponents[6]
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[5]
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[9]
            , (se.ixtalin.capp.widget.TcTextView) bindingComponents[4]
            );
        // Views found by tag have their tag cleared once mapped; the arrow in slot 9 was found by
        // id, so its tag is left alone.
        this.guestRating.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelLogo.setTag(null);
        this.imageLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.subtitle.setTag(null);
        this.tcSearchHotelGuestRatingText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new se.ixtalin.capp.generated.callback.OnClickListener(this, 1);
        // Sets 0x10, so the first executeBindings writes every view group and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x1f,
                // 0x19, 0x15, 0x13, 0x11, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id returns false and leaves the binding
        // untouched.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel ViewModel) {
        // Registers the view model in observed slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask except 0x10, so a new view model rewrites all bound
            // views but does not re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other slot reports no change.
                return onChangeViewModel((se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same 0x1 bit as a new view model, so every view group is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // 0x2 is matched only by mask 0x13, so a change to field 13 reloads just the hotel
            // image.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // 0x4 is matched only by mask 0x15, which refreshes the logo's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // 0x8 is matched only by mask 0x19, which refreshes the image label's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or 0f. With a null view model these defaults are written: texts
        // are cleared, the rating becomes 0f and visibilities become 0, which is View.VISIBLE.
        java.lang.String viewModelImageLink = null;
        java.lang.String viewModelHotelLogo = null;
        java.lang.String viewModelImageLabel = null;
        float viewModelHotelRating = 0f;
        java.lang.CharSequence viewModelGuestRating = null;
        int viewModelImageLabelVisibility = 0;
        int viewModelFallbackImage = 0;
        int viewModelGuestRatingVisibility = 0;
        se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGuestRatingText = null;
        se.ixtalin.capp.presentation.platform.images.ImageLoader viewModelImageLoader = null;
        java.lang.String viewModelTitle = null;
        se.ixtalin.capp.presentation.platform.images.ImageLoader.Callback viewModelImageLoaderCallback = null;
        java.lang.String viewModelSubtitle = null;
        int viewModelHotelLogoVisibility = 0;

        // 0x1f covers all five bits; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
                // read viewModel.imageLabelVisibility
                viewModelImageLabelVisibility = viewModel.getImageLabelVisibility();
            }
            if (((dirtyFlags & 0x15L) != 0) && (viewModel != null)) {
                // read viewModel.hotelLogoVisibility
                viewModelHotelLogoVisibility = viewModel.getHotelLogoVisibility();
            }
            // Mask 0x13 holds both bits of mask 0x11 (0x1 and 0x10), so whenever the 0x11 block
            // below loads the logo, the image loader has already been read here.
            if (((dirtyFlags & 0x13L) != 0) && (viewModel != null)) {
                // read viewModel.imageLink
                viewModelImageLink = viewModel.getImageLink();
                // read viewModel.imageLoaderCallback
                viewModelImageLoaderCallback = viewModel.getImageLoaderCallback();
                // read viewModel.fallbackImage
                viewModelFallbackImage = viewModel.getFallbackImage();
                // read viewModel.imageLoader
                viewModelImageLoader = viewModel.getImageLoader();
            }
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel.guestRating
                viewModelGuestRating = viewModel.getGuestRating(getRoot().getContext());
                // read viewModel.hotelRating
                viewModelHotelRating = viewModel.getHotelRating();
                // read viewModel.imageLabel
                viewModelImageLabel = viewModel.getImageLabel();
                // read viewModel.guestRatingVisibility
                viewModelGuestRatingVisibility = viewModel.getGuestRatingVisibility();
                // read viewModel.guestRatingText
                viewModelGuestRatingText = viewModel.getGuestRatingText();
                // read viewModel.hotelLogo
                viewModelHotelLogo = viewModel.getHotelLogo();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestRating, viewModelGuestRating);
            this.guestRating.setVisibility(viewModelGuestRatingVisibility);
            // The logo uses the hotel image's loader but passes 0, 0 and null where the hotel
            // image passes its fallback image and callback.
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.loadImageFromUrl(this.hotelLogo, viewModelHotelLogo, viewModelImageLoader, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLabel, viewModelImageLabel);
            se.ixtalin.capp.adapters.databinding.TcBindingAdapters.setRating(this.rating, viewModelHotelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchHotelGuestRatingText, viewModelGuestRatingText);
            // The guest rating text gets the same visibility value as the guest rating view in the
            // same pass, so the two show or hide together.
            this.tcSearchHotelGuestRatingText.setVisibility(viewModelGuestRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.loadImageFromUrl(this.hotelImage, viewModelImageLink, viewModelImageLoader, 0, viewModelFallbackImage, viewModelImageLoaderCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.hotelLogo.setVisibility(viewModelHotelLogoVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.imageLabel.setVisibility(viewModelImageLabelVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation. It reads mViewModel at click
            // time, so swapping the view model needs no re-attach.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
