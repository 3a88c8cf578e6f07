/*
 * Binds a QR code layout to a BoardingPassViewModel: the model's barcode bitmap goes to the
 * ImageView, and a click on the root FrameLayout calls the model's onCloseClick. setViewModel
 * stores the model, sets a dirty bit and asks for a rebind, and executeBindings then reads the
 * model once per pass. Nothing on the model is observed, so a new bitmap on the same model shows
 * only after setViewModel or invalidateAll runs again.
 */
package se.ixtalin.capp.databinding;
import se.ixtalin.capp.R;
import se.ixtalin.capp.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class NltgFragmentQrcodeBindingImpl extends NltgFragmentQrcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnCloseClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public NltgFragmentQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: index 0 is the root FrameLayout and index 1 the QR ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NltgFragmentQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivQrcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; since the 0x3 masks in executeBindings include it,
                // both views refresh.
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
        // Id 39 is the one setViewModel also passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending, so 0x2 from invalidateAll becomes 0x3 and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel from another thread during the
        // pass leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelBarcodeImage = null;
        android.view.View.OnClickListener viewModelOnCloseClickAndroidViewViewOnClickListener = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel viewModel = mViewModel;

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2; either one refreshes both
        // views. With a null model both locals stay null, so the image adapter gets null and the
        // root's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                // One listener instance is reused across passes; setValue swaps in the current
                // model and returns the listener, or null for a null model.
                if (viewModel != null) {
                    // read viewModel.barcodeImage
                    viewModelBarcodeImage = viewModel.getBarcodeImage();
                    // read (viewModel)::onCloseClick
                    viewModelOnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.ivQrcode, viewModelBarcodeImage);
            // Passing null here replaces any earlier listener on the root.
            this.mboundView0.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value;
        /**
         * Returning null for a null model keeps this listener off the view whenever it would have
         * no model to call.
         */
        public OnClickListenerImpl setValue(se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
