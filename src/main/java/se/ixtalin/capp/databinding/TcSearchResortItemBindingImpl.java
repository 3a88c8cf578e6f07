/*
 * Binds a SearchTabResultResortItemViewModel to the resort row: it caches the row's views,
 * observes the model for changes and copies the model's values into the views on each rebind.
 * Changes are tracked in mDirtyFlags, where bit 0x1 marks a new or changed model and bit 0x2 marks
 * a full invalidation. setViewModel, onChangeViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears them under the same lock. One click listener
 * on the root layout forwards taps through _internalCallbackOnClick to the model's onItemClick.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.ixtalin.capp.R;
import se.ixtalin.capp.generated.callback.OnClickListener;

public class TcSearchResortItemBindingImpl extends TcSearchResortItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The select arrow is found by its id and placed in slot 9 of the bindings array, which is
        // why the constructor reads it at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tc_search_resort_item_select_arrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public TcSearchResortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's ten views into an array indexed 0 to 9, which the private
        // constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TcSearchResortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed fields, matching the single registration slot 0
        // used for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (se.ixtalin.capp.widget.TcTextView) bindings[5]
            , (se.ixtalin.capp.widget.TcTextView) bindings[7]
            , (se.ixtalin.capp.widget.TcTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (se.ixtalin.capp.widget.TcTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on each bound view once the array is filled. The select arrow, which was
        // taken by id, is not in this list.
        this.mboundView0.setTag(null);
        this.tcSearchResortItemDivider.setTag(null);
        this.tcSearchResortItemGuestratingNumber.setTag(null);
        this.tcSearchResortItemGuestratingText.setTag(null);
        this.tcSearchResortItemHotelsNumber.setTag(null);
        this.tcSearchResortItemHotelsText.setTag(null);
        this.tcSearchResortItemImage.setTag(null);
        this.tcSearchResortItemLocation.setTag(null);
        this.tcSearchResortItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs last so that every view reference and the listener exist before the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings tests it under the 0x3 mask, so a full pass
                // both reads the model and rewrites every view, and also reattaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor before the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted. Any other id returns false and leaves the model unchanged, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel ViewModel) {
        // Moves the change listener in observed slot 0 to the new model, so events from a replaced
        // model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set. With dirtyFlags equal to 0x1, the view values are rewritten (0x1 &
            // 0x3 is nonzero), but the click listener step is skipped (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 39 changed, then schedules the pass rather than
        // running it immediately.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other local field id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty. Notifications for any other field id return false
        // and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made while this pass runs
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: visibilities of 0, which equals
        // View.VISIBLE, and null texts, image url and image loader.
        int viewModelGuestRatingVisibility = 0;
        int viewModelNumberOfHotelsVisibility = 0;
        java.lang.String viewModelNumberOfHotelsText = null;
        int viewModelSeparatorVisibility = 0;
        java.lang.CharSequence viewModelGuestRating = null;
        int viewModelFallbackImage = 0;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelGuestRatingText = null;
        java.lang.String viewModelNumberOfHotels = null;
        java.lang.String viewModelSubtitle = null;
        // Reads mViewModel once, so every getter in this pass sees the same model even if
        // setViewModel runs in the meantime.
        se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel viewModel = mViewModel;
        se.ixtalin.capp.presentation.platform.images.ImageLoader viewModelImageLoader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Unlike the other getters, the guest rating getter takes a Context, which is
                // supplied from the root view.
                if (viewModel != null) {
                    // read viewModel.getGuestRatingVisibility()
                    viewModelGuestRatingVisibility = viewModel.getGuestRatingVisibility();
                    // read viewModel.getNumberOfHotelsVisibility()
                    viewModelNumberOfHotelsVisibility = viewModel.getNumberOfHotelsVisibility();
                    // read viewModel.getNumberOfHotelsText()
                    viewModelNumberOfHotelsText = viewModel.getNumberOfHotelsText();
                    // read viewModel.getSeparatorVisibility()
                    viewModelSeparatorVisibility = viewModel.getSeparatorVisibility();
                    // read viewModel.getGuestRating(context)
                    viewModelGuestRating = viewModel.getGuestRating(getRoot().getContext());
                    // read viewModel.getFallbackImage()
                    viewModelFallbackImage = viewModel.getFallbackImage();
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getGuestRatingText()
                    viewModelGuestRatingText = viewModel.getGuestRatingText();
                    // read viewModel.getNumberOfHotels()
                    viewModelNumberOfHotels = viewModel.getNumberOfHotels();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.getImageLoader()
                    viewModelImageLoader = viewModel.getImageLoader();
                }
        }
        // The listener object never changes, so it is attached only on a full invalidation and not
        // on each model update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rating number and rating text share one visibility value, as do the hotel number
            // and hotel text, so each pair is shown or hidden together.
            this.tcSearchResortItemDivider.setVisibility(viewModelSeparatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemGuestratingNumber, viewModelGuestRating);
            this.tcSearchResortItemGuestratingNumber.setVisibility(viewModelGuestRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemGuestratingText, viewModelGuestRatingText);
            this.tcSearchResortItemGuestratingText.setVisibility(viewModelGuestRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemHotelsNumber, viewModelNumberOfHotels);
            this.tcSearchResortItemHotelsNumber.setVisibility(viewModelNumberOfHotelsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemHotelsText, viewModelNumberOfHotelsText);
            this.tcSearchResortItemHotelsText.setVisibility(viewModelNumberOfHotelsVisibility);
            // Passes the url, the model's image loader, 0 and the model's fallback image to the
            // app's image adapter. With a null model, the url and loader are null and the fallback
            // is 0.
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.loadImageFromUrl(this.tcSearchResortItemImage, viewModelImageUrl, viewModelImageLoader, 0, viewModelFallbackImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemLocation, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSearchResortItemTitle, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap on a row with no model does nothing. Neither sourceId nor the clicked view is
        // read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
