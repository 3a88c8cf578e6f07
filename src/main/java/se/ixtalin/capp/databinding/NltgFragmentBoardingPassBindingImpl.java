/*
 * Binds the boarding pass layout's views to a BoardingPassViewModel. The constructor collects the
 * layout's 18 views into an array, passes the ones with ids to the superclass, keeps the id-less
 * bound views in private fields and then marks everything dirty. setViewModel sets a dirty bit and
 * requests a rebind. executeBindings later takes the bits under a lock, reads each value from the
 * model once and writes texts, visibilities, images, a flight-info sub-model and two click
 * listeners into the views. Clicks reach the model through two reusable listener objects that are
 * pointed at the current model on each pass.
 */
package se.ixtalin.capp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public class NltgFragmentBoardingPassBindingImpl extends NltgFragmentBoardingPassBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, together with their slots in the
        // bindings array. Views with expressions get their slots from the layout's binding tags,
        // which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        // Slots 16 and 17 are handed to the superclass as seatLayout and gateLayout.
        sViewsWithIds.put(R.id.seat_layout, 16);
        sViewsWithIds.put(R.id.gate_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Like mboundView1 above, each mboundViewN is a view with a binding expression but no id, held
     * at slot N of the bindings array; for example, mboundView13 is bindings[13].
     */
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView11;
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView2;
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView3;
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView4;
    @NonNull
    private final se.ixtalin.capp.widget.TcTextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnBarcodeClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields start as null, are created on the first pass that has a non-null model,
     * and are reused afterwards with only their model reference swapped.
     */
    private OnClickListenerImpl1 mViewModelOnCheckInClickAndroidViewViewOnClickListener;

    /**
     * 18 is the size of the bindings array, slots 0 to 17; slot 0 is cast to the card view, the
     * root.
     */
    public NltgFragmentBoardingPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NltgFragmentBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed field by field, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (se.ixtalin.capp.widget.ResizableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (se.ixtalin.capp.widget.TcTextView) bindings[14]
            , (se.ixtalin.capp.widget.TcTextView) bindings[7]
            , (se.ixtalin.capp.widget.TcTextView) bindings[9]
            , (se.ixtalin.capp.widget.TcTextView) bindings[8]
            , (se.ixtalin.capp.widget.TcTextView) bindings[15]
            , (se.ixtalin.capp.widget.booking.flightcard.details.BoardingPassFlightInfoView) bindings[6]
            );
        // Clearing each view's tag removes the binding marker the layout placed there. setRootTag
        // then tags the root so the binding can be found from that view.
        this.cardView.setTag(null);
        this.ivQrcode.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (se.ixtalin.capp.widget.TcTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (se.ixtalin.capp.widget.TcTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (se.ixtalin.capp.widget.TcTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (se.ixtalin.capp.widget.TcTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (se.ixtalin.capp.widget.TcTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (se.ixtalin.capp.widget.TcTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvManageCheckin.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvPrio.setTag(null);
        this.tvPriority.setTag(null);
        this.tvTapHere.setTag(null);
        this.vFlightInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, but the constructor's call here replaces that with
     * 0x2. The first pass therefore still runs and writes values into every view, even with no
     * model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped. This makes no
                // difference, because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, and stops once executeBindings has
        // cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 39, the view model; any other id returns false so the caller knows
     * nothing was set. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the pass that the rebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Views do not change here; they change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed in one locked step, so a setViewModel that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelManageCheckInText = null;
        android.graphics.Bitmap viewModelBarcodeImage = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelSeqText = null;
        android.text.SpannableString viewModelTapHereText = null;
        OnClickListenerImpl viewModelOnBarcodeClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGateText = null;
        java.lang.String viewModelGate = null;
        int viewModelPrioTextVisibility = 0;
        java.lang.String viewModelSeatText = null;
        java.lang.String viewModelSeat = null;
        OnClickListenerImpl1 viewModelOnCheckInClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassFlightInfoViewModel viewModelFlightInfoView = null;
        int viewModelPrioVisibility = 0;
        java.lang.String viewModelCarrierImageHref = null;
        se.ixtalin.capp.presentation.platform.images.ImageLoader viewModelImageLoader = null;
        int viewModelManageCheckInVisibility = 0;
        java.lang.String viewModelTsaText = null;
        java.lang.String viewModelPriorityText = null;
        java.lang.String viewModelPrioText = null;
        // Reading the field once keeps the whole pass on one model even if setViewModel runs at
        // the same time.
        se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel viewModel = mViewModel;

        // 0x3 covers flag 0, a new model, and flag 1, invalidateAll, so either one leads to a full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts, bitmap and
                // listeners, and visibility 0, which is View.VISIBLE. The views are then cleared
                // but stay shown.
                if (viewModel != null) {
                    // read viewModel.prioTextVisibility
                    viewModelPrioTextVisibility = viewModel.getPrioTextVisibility();
                    // read viewModel.manageCheckInText
                    viewModelManageCheckInText = viewModel.getManageCheckInText();
                    // read viewModel.flightInfoView
                    viewModelFlightInfoView = viewModel.getFlightInfoView();
                    // read viewModel.barcodeImage
                    viewModelBarcodeImage = viewModel.getBarcodeImage();
                    // read viewModel.tapHereText
                    viewModelTapHereText = viewModel.getTapHereText();
                    // read viewModel.manageCheckInVisibility
                    viewModelManageCheckInVisibility = viewModel.getManageCheckInVisibility();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read (viewModel)::onBarcodeClick
                    viewModelOnBarcodeClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnBarcodeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBarcodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBarcodeClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.seqText
                    viewModelSeqText = viewModel.getSeqText();
                    // read viewModel.gateText
                    viewModelGateText = viewModel.getGateText();
                    // read viewModel.gate
                    viewModelGate = viewModel.getGate();
                    // read (viewModel)::onCheckInClick
                    viewModelOnCheckInClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelOnCheckInClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckInClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCheckInClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.seatText
                    viewModelSeatText = viewModel.getSeatText();
                    // read viewModel.prioVisibility
                    viewModelPrioVisibility = viewModel.getPrioVisibility();
                    // read viewModel.carrierImageHref
                    viewModelCarrierImageHref = viewModel.getCarrierImageHref();
                    // read viewModel.tsaText
                    viewModelTsaText = viewModel.getTsaText();
                    // read viewModel.seat
                    viewModelSeat = viewModel.getSeat();
                    // read viewModel.imageLoader
                    viewModelImageLoader = viewModel.getImageLoader();
                    // read viewModel.priorityText
                    viewModelPriorityText = viewModel.getPriorityText();
                    // read viewModel.prioText
                    viewModelPrioText = viewModel.getPrioText();
                }

        }
        // Uses the same mask as the read, so on each pass every view is written again, not only
        // the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

                se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.ivQrcode, viewModelBarcodeImage);
                this.ivQrcode.setOnClickListener(viewModelOnBarcodeClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                // The carrier logo comes from its URL and is loaded by the model's own image
                // loader.
                se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView1, viewModelCarrierImageHref, viewModelImageLoader, 0, 0, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSeqText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTsaText);
            // On this container only visibility is bound, driven by manageCheckInVisibility.
            this.mboundView13.setVisibility(viewModelManageCheckInVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSeatText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSeat);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGateText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManageCheckin, viewModelManageCheckInText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, viewModelFullName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrio, viewModelPrioText);
            this.tvPrio.setVisibility(viewModelPrioVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, viewModelPriorityText);
            this.tvPriority.setVisibility(viewModelPrioTextVisibility);
            // With a null model the listener is null, which removes any earlier click handler from
            // the tap-here text.
            this.tvTapHere.setOnClickListener(viewModelOnCheckInClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTapHere, viewModelTapHereText);
			// The flight-info view receives its own sub-model and binds it itself.
			this.vFlightInfo.setViewModel(viewModelFlightInfoView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value;
        /**
         * Returns null for a null model, so the view is left without a listener. Otherwise it
         * returns this same instance so that it can be reused.
         */
        public OnClickListenerImpl setValue(se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model given by the most recent setValue that received a non-null
            // model.
            this.value.onBarcodeClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as the barcode listener, but forwards taps on the tap-here text to
     * onCheckInClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value;
        /**
         * A null model again yields a null listener rather than this instance.
         */
        public OnClickListenerImpl1 setValue(se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckInClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
