/*
 * Binds a PriceSpecificationSummaryItemEntryViewModel to a ConstraintLayout row that holds a
 * description TextView and an image. setViewModel, or a change in the model's summary icon
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, re-reads only the values whose bits are set and writes them into the
 * views. The icon LiveData is registered as local field 0, so its changes come back through
 * onFieldChange.
 */
package se.ixtalin.capp.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemEntryViewModel;

public class TcPriceSpecificationSummaryItemEntryBindingImpl extends TcPriceSpecificationSummaryItemEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TcPriceSpecificationSummaryItemEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots collected from the layout: index 0 is the root
        // ConstraintLayout, 1 the image and 2 the description, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TcPriceSpecificationSummaryItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count, one slot for the summary icon LiveData that
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags, so the tags are cleared once the references
        // are held.
        this.mboundView0.setTag(null);
        this.tcPriceSpecificationSummaryItemEntryDescription.setTag(null);
        this.tcPriceSpecificationSummaryItemEntryImage.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first binding pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any pending bits. Both masks in
                // executeBindings (0x6 and 0x7) include 0x4, so a full invalidation refreshes both
                // the text and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other variable id the method returns false, telling the caller this binding has
        // no such variable.
        boolean variableSet = true;
        // 39: viewModel
        if (39 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException.
            setViewModel((PriceSpecificationSummaryItemEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceSpecificationSummaryItemEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x6 and 0x7 masks, so a new model re-reads both the
            // details text and the icon. The old model's LiveData observer is swapped on the next
            // pass by updateLiveDataRegistration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the summary icon LiveData, is tracked; any other id reports
                // no change.
                return onChangeViewModelSummaryIcon((LiveData<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Setting 0x1 refreshes only the image. The text block masks with 0x6, which excludes bit 0.
     * Example: the icon LiveData emits, so the flags become 0x1; 0x1 & 0x7 is nonzero and the icon
     * is re-read, while 0x1 & 0x6 is zero and getDetails is skipped.
     */
    private boolean onChangeViewModelSummaryIcon(LiveData<Bitmap> ViewModelSummaryIcon, int fieldId) {
        // 0: any property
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
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceSpecificationSummaryItemEntryViewModel viewModel = mViewModel;
        LiveData<Bitmap> viewModelSummaryIcon = null;
        CharSequence viewModelDetailsString = null;
        Bitmap viewModelSummaryIconGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.summaryIcon
                    viewModelSummaryIcon = viewModel.getSummaryIcon();
                }
                // This call runs even when the LiveData is null, so the observer under id 0 always
                // follows the current model and the previous model's LiveData stops being watched.
                updateLiveDataRegistration(0, viewModelSummaryIcon);


                if (viewModelSummaryIcon != null) {
                    // read viewModel.summaryIcon.getValue()
                    viewModelSummaryIconGetValue = viewModelSummaryIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // getDetails needs a Context, which comes from the root view. A null model leaves
                // the text null, which clears the TextView.
                if (viewModel != null) {
                    // read viewModel.getDetails(context)
                    viewModelDetailsString = viewModel.getDetails(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tcPriceSpecificationSummaryItemEntryDescription, viewModelDetailsString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model, its LiveData or the LiveData's current value is null, null is passed
            // to the adapter.
            ImageViewBindingAdapter.setImageResource(this.tcPriceSpecificationSummaryItemEntryImage, viewModelSummaryIconGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summaryIcon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
