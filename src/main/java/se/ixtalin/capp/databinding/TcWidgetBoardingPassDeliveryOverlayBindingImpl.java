/*
 * Copies ten values from an OverlayViewModel into the overlay's views and routes taps on the
 * button back to the model. None of the model's values is observed: the local field count is 0 and
 * onFieldChange always returns false. Every value is therefore re-read only when the model is
 * replaced or everything is invalidated. Two dirty bits drive executeBindings. The button's
 * listener is attached only on a full invalidation, and it forwards each tap to the model current
 * at that moment.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcWidgetBoardingPassDeliveryOverlayBindingImpl extends TcWidgetBoardingPassDeliveryOverlayBinding implements se.ixtalin.capp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public TcWidgetBoardingPassDeliveryOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TcWidgetBoardingPassDeliveryOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: model changes reach the views only through setOverlayViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (se.ixtalin.capp.widget.TcRoundedButton) bindings[3]
            , (se.ixtalin.capp.widget.TcTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view has no public field. It is kept privately for the image, padding and tint
        // written in executeBindings.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tcButton.setTag(null);
        this.tcDescr.setTag(null);
        this.tcProgress.setTag(null);
        this.tcTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new se.ixtalin.capp.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass writes all ten values and also attaches mCallback11 to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 test and the 0x2 test, so a full invalidation rewrites
                // the values and reattaches the listener.
                mDirtyFlags = 0x2L;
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
        // 23 is the id that setOverlayViewModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (23 == variableId) {
            setOverlayViewModel((se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOverlayViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel OverlayViewModel) {
        this.mOverlayViewModel = OverlayViewModel;
        synchronized(this) {
            // Bit 0x1 passes only the 0x3 test, so the values are rewritten but the listener is
            // not touched. The listener reads the model at click time, so it does not need
            // resetting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a model set during the writes triggers a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int overlayViewModelButtonVisibility = 0;
        int overlayViewModelImageResId = 0;
        java.lang.String overlayViewModelButtonText = null;
        java.lang.String overlayViewModelDescription = null;
        int overlayViewModelImageTintColor = 0;
        java.lang.String overlayViewModelTitle = null;
        int overlayViewModelImageBottomPadding = 0;
        int overlayViewModelImageTopPadding = 0;
        int overlayViewModelProgressVisibility = 0;
        int overlayViewModelVisibility = 0;
        se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel overlayViewModel = mOverlayViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: 0 for visibility, which is
                // View.VISIBLE, resource id, padding and tint, and null for the three texts. The
                // overlay, button and progress bar then show with empty text.
                if (overlayViewModel != null) {
                    // read overlayViewModel.buttonVisibility
                    overlayViewModelButtonVisibility = overlayViewModel.getButtonVisibility();
                    // read overlayViewModel.imageResId
                    overlayViewModelImageResId = overlayViewModel.getImageResId();
                    // read overlayViewModel.buttonText
                    overlayViewModelButtonText = overlayViewModel.getButtonText();
                    // read overlayViewModel.description
                    overlayViewModelDescription = overlayViewModel.getDescription();
                    // read overlayViewModel.imageTintColor
                    overlayViewModelImageTintColor = overlayViewModel.getImageTintColor();
                    // read overlayViewModel.title
                    overlayViewModelTitle = overlayViewModel.getTitle();
                    // read overlayViewModel.imageBottomPadding
                    overlayViewModelImageBottomPadding = overlayViewModel.getImageBottomPadding();
                    // read overlayViewModel.imageTopPadding
                    overlayViewModelImageTopPadding = overlayViewModel.getImageTopPadding();
                    // read overlayViewModel.progressVisibility
                    overlayViewModelProgressVisibility = overlayViewModel.getProgressVisibility();
                    // read overlayViewModel.visibility
                    overlayViewModelVisibility = overlayViewModel.getVisibility();
                }
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(overlayViewModelVisibility);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.mboundView2, overlayViewModelImageResId);
            // Only top and bottom padding come from the model; left and right are fixed at 0.
            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.setPaddingDimensions(this.mboundView2, /* left */ 0, /* top */ overlayViewModelImageTopPadding, /* right */ 0, /* bottom */ overlayViewModelImageBottomPadding);
            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setColorTint(this.mboundView2, overlayViewModelImageTintColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcButton, overlayViewModelButtonText);
            this.tcButton.setVisibility(overlayViewModelButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcDescr, overlayViewModelDescription);
            this.tcProgress.setVisibility(overlayViewModelProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcTitle, overlayViewModelTitle);
        }
        // Only bit 0x2, which is set only by invalidateAll or the initial mask, reaches this line,
        // so the single final listener is attached once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tcButton.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Reads the field at click time, so taps go to the latest model. With no model a tap does
        // nothing, and sourceId is ignored because only one callback exists.
        se.ixtalin.capp.presentation.viewmodel.web.checkin.OverlayViewModel overlayViewModel = mOverlayViewModel;
        if (overlayViewModel != null) {
            overlayViewModel.onHideOverlay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
