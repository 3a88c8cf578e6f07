/*
 * Binds a payment card layout to a PaymentCardViewModel. Eight LiveData fields, the view model
 * itself and a full-rebind marker are each tracked as one bit in mDirtyFlags. Setting the view
 * model, calling invalidateAll or a LiveData change sets bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the values whose
 * bits are set, re-points the LiveData observers and pushes the values into the views. The pay
 * button, deadline and price show only while the payment was not successful, and the animation and
 * success label only when it was.
 */
package se.ixtalin.capp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TcCardPaymentBindingImpl extends se.ixtalin.capp.databinding.TcCardPaymentBinding  {

    /**
     * Both tables stay null: the layout has no included layouts and no id-only views, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The view at bindings[1] is not passed to the superclass constructor, so this class keeps it
     * and sets its image in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView paymentIcon;

    public TcCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the view array mapBindings fills; indexes 0 to 6 are each cast to a
        // view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TcCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, slots 0 to 7, matching the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (se.ixtalin.capp.widget.TcRoundedButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (se.ixtalin.capp.presentation.ui.view.card.SimpleCardView) bindings[0]
            , (se.ixtalin.capp.widget.TcTextView) bindings[4]
            , (se.ixtalin.capp.widget.TcTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.paymentIcon = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once mapBindings has located it through that tag.
        this.paymentIcon.setTag(null);
        this.payButton.setTag(null);
        this.paymentAnimation.setTag(null);
        this.paymentCardContent.setTag(null);
        this.paymentDeadline.setTag(null);
        this.paymentPrice.setTag(null);
        this.successfulPayment.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Forces the first pass of executeBindings to bind every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 9 alone. Every mask tested in executeBindings contains
     * 0x200, so this single bit makes every read and every view update run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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

    /**
     * Only id 39 is accepted, the same id setViewModel reports through notifyPropertyChanged. A
     * value of another type there fails the cast. Any other id returns false so the caller knows
     * the layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100). Every read mask in executeBindings contains it, so a new view model, or
     * null, causes all eight LiveData and both listeners to be re-read, and each observer slot to
     * be re-pointed at the new model's LiveData. With null, the views receive the defaults false,
     * 0 and null.
     */
    public void setViewModel(@Nullable se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPaymentAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnimationProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentWasSuccessful((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentDetails((androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLinkVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSuccessfulPaymentLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, sets a bit, here 0x1 for slot 0; any other
     * fieldId is ignored. The handlers for slots 1 to 7 below follow the same pattern with bits
     * 0x2 through 0x80.
     */
    private boolean onChangeViewModelShowPaymentAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPaymentAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAnimationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentWasSuccessful(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPaymentWasSuccessful, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDetails(androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails> ViewModelPaymentDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentBackground(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessfulPaymentLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessfulPaymentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0, 0.0f) are what the views receive when the view model or
        // one of its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPaymentAnimation = null;
        java.lang.String viewModelSuccessfulPaymentLabelGetValue = null;
        java.lang.Boolean viewModelPaymentWasSuccessfulGetValue = false;
        java.lang.String viewModelPriceGetValue = null;
        android.view.View.OnClickListener viewModelOnPaymentClickListener = null;
        se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails viewModelPaymentDetailsGetValue = null;
        se.ixtalin.capp.presentation.model.booking.payment.PaymentDetailsLocalizations viewModelPaymentDetailsGetLocalizations = null;
        java.lang.String viewModelPaymentDetailsGetPaymentDeadline = null;
        java.lang.String viewModelPaymentDetailsGetValueGetLocalizationsGetPaymentButtonLabel = null;
        java.lang.String viewModelPaymentDetailsGetValueGetLocalizationsGetLinkLabel = null;
        java.lang.String viewModelPaymentDetailsGetValueGetLocalizationsGetTitle = null;
        android.view.View.OnClickListener viewModelOnLinkClickListener = null;
        boolean safeUnboxViewModelPaymentWasSuccessfulGetValue = false;
        int viewModelLinkVisibilityGetValue = 0;
        se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelAnimationProgress = null;
        boolean viewModelShowPaymentAnimationGetValue = false;
        androidx.lifecycle.LiveData<se.ixtalin.capp.presentation.model.booking.payment.PaymentDetails> viewModelPaymentDetails = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessfulPaymentLabel = null;
        int viewModelPaymentVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentWasSuccessful = null;
        float viewModelAnimationProgressGetValue = 0.0f;
        int viewModelSuccessfulPaymentVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLinkVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentBackground = null;
        int viewModelPaymentBackgroundGetValue = 0;

        // 0x3ff covers flags 0 to 9, every bit that can come from outside. Bits 10 to 13 are only
        // ever set on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines the slot 0 bit, the view model bit and the full-rebind bit. If only
            // the price changed (0x40), this block is skipped, and the animation state is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPaymentAnimation
                        viewModelShowPaymentAnimation = viewModel.getShowPaymentAnimation();
                    }
                    // Points observer slot 0 at the current LiveData, or at nothing when it is
                    // null. A replaced view model's old LiveData then stops driving this binding.
                    updateLiveDataRegistration(0, viewModelShowPaymentAnimation);


                    if (viewModelShowPaymentAnimation != null) {
                        // read viewModel.showPaymentAnimation.getValue()
                        viewModelShowPaymentAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPaymentAnimation.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationProgress
                        viewModelAnimationProgress = viewModel.getAnimationProgress();
                    }
                    updateLiveDataRegistration(1, viewModelAnimationProgress);


                    if (viewModelAnimationProgress != null) {
                        // read viewModel.animationProgress.getValue()
                        viewModelAnimationProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnimationProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentWasSuccessful
                        viewModelPaymentWasSuccessful = viewModel.getPaymentWasSuccessful();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentWasSuccessful);


                    // The value is kept boxed here and unboxed just below, so a null Boolean
                    // becomes false rather than throwing.
                    if (viewModelPaymentWasSuccessful != null) {
                        // read viewModel.paymentWasSuccessful.getValue()
                        viewModelPaymentWasSuccessfulGetValue = viewModelPaymentWasSuccessful.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentWasSuccessful.getValue())
                    safeUnboxViewModelPaymentWasSuccessfulGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentWasSuccessfulGetValue);
            // The unboxed result is recorded on the local copy as flag 11 (true) or flag 10
            // (false), following the mapping at the end of the class.
            if((dirtyFlags & 0x304L) != 0) {
                if(safeUnboxViewModelPaymentWasSuccessfulGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(viewModel.paymentWasSuccessful.getValue()) ? View.VISIBLE : View.GONE
                viewModelSuccessfulPaymentVisibility = ((safeUnboxViewModelPaymentWasSuccessfulGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both visibilities come from the same boolean, so they are always opposite. For
                // example, true gives the success views VISIBLE and the payment views GONE, while
                // a null view model or value unboxes to false and shows the pay button, deadline
                // and price.
                if((dirtyFlags & 0x304L) != 0) {
                    if(!safeUnboxViewModelPaymentWasSuccessfulGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !safeUnbox(viewModel.paymentWasSuccessful.getValue()) ? View.VISIBLE : View.GONE
                viewModelPaymentVisibility = ((!safeUnboxViewModelPaymentWasSuccessfulGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each step is null-guarded. A null PaymentDetails, or null localizations, leaves the
            // title, link label, button label and deadline null, and the views below are then
            // given null text.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDetails
                        viewModelPaymentDetails = viewModel.getPaymentDetails();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentDetails);


                    if (viewModelPaymentDetails != null) {
                        // read viewModel.paymentDetails.getValue()
                        viewModelPaymentDetailsGetValue = viewModelPaymentDetails.getValue();
                    }


                // read viewModel.paymentDetails.getValue() == null ? null : viewModel.paymentDetails.getValue().getLocalizations()
                viewModelPaymentDetailsGetLocalizations = ((viewModelPaymentDetailsGetValue) == (null) ? (null) : viewModelPaymentDetailsGetValue.getLocalizations());


                // read viewModel.paymentDetails.getValue() == null ? null : viewModel.paymentDetails.getValue().getPaymentDeadline()
                viewModelPaymentDetailsGetPaymentDeadline = ((viewModelPaymentDetailsGetValue) == (null) ? (null) : viewModelPaymentDetailsGetValue.getPaymentDeadline());


                // read the link label, title and payment button label from the localizations
                viewModelPaymentDetailsGetValueGetLocalizationsGetLinkLabel = (viewModelPaymentDetailsGetLocalizations == null) ? null : viewModelPaymentDetailsGetLocalizations.getLinkLabel();
                viewModelPaymentDetailsGetValueGetLocalizationsGetTitle = (viewModelPaymentDetailsGetLocalizations == null) ? null : viewModelPaymentDetailsGetLocalizations.getTitle();
                viewModelPaymentDetailsGetValueGetLocalizationsGetPaymentButtonLabel = (viewModelPaymentDetailsGetLocalizations == null) ? null : viewModelPaymentDetailsGetLocalizations.getPaymentButtonLabel();
            }
            // A null LiveData or value unboxes to 0, and that 0 is still passed as the image
            // resource for paymentIcon.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentBackground
                        viewModelPaymentBackground = viewModel.getPaymentBackground();
                    }
                    updateLiveDataRegistration(4, viewModelPaymentBackground);


                    if (viewModelPaymentBackground != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentBackground.getValue())
                        viewModelPaymentBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentBackground.getValue());
                    }
            }
            // A null LiveData or value unboxes to 0, which equals View.VISIBLE. Without a value,
            // the link is therefore shown.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkVisibility
                        viewModelLinkVisibility = viewModel.getLinkVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelLinkVisibility);


                    if (viewModelLinkVisibility != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.linkVisibility.getValue())
                        viewModelLinkVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLinkVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateLiveDataRegistration(6, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            // The two click listeners are plain getters rather than LiveData, so no observer is
            // registered for them. They refresh only when the view model is set or on a full
            // rebind, which is why the mask is only 0x300.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPaymentClickListener
                        viewModelOnPaymentClickListener = viewModel.getOnPaymentClickListener();
                        // read viewModel.onLinkClickListener
                        viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successfulPaymentLabel
                        viewModelSuccessfulPaymentLabel = viewModel.getSuccessfulPaymentLabel();
                    }
                    updateLiveDataRegistration(7, viewModelSuccessfulPaymentLabel);


                    if (viewModelSuccessfulPaymentLabel != null) {
                        // read viewModel.successfulPaymentLabel.getValue()
                        viewModelSuccessfulPaymentLabelGetValue = viewModelSuccessfulPaymentLabel.getValue();
                    }
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value. Views
        // whose inputs did not change keep their current state: a price-only change (0x40) updates
        // paymentPrice alone.
        if ((dirtyFlags & 0x310L) != 0) {

            se.ixtalin.capp.adapters.databinding.ImageViewBindingAdapter.setImageResource(this.paymentIcon, viewModelPaymentBackgroundGetValue);
        }
        // With a null view model, both listeners are set to null, which removes any earlier ones.
        if ((dirtyFlags & 0x300L) != 0) {

            this.payButton.setOnClickListener(viewModelOnPaymentClickListener);
            this.paymentCardContent.setOnLinkClickListener(viewModelOnLinkClickListener);
        }
        // The pay button label, the link label and title on the card, and the deadline text all
        // come from the one PaymentDetails value read above.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, viewModelPaymentDetailsGetValueGetLocalizationsGetPaymentButtonLabel);
            this.paymentCardContent.setLinkText(viewModelPaymentDetailsGetValueGetLocalizationsGetLinkLabel);
            this.paymentCardContent.setTitle(viewModelPaymentDetailsGetValueGetLocalizationsGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDeadline, viewModelPaymentDetailsGetPaymentDeadline);
        }
        // The pay button, deadline and price share one visibility, and the animation and success
        // label share the opposite one.
        if ((dirtyFlags & 0x304L) != 0) {

            this.payButton.setVisibility(viewModelPaymentVisibility);
            this.paymentAnimation.setVisibility(viewModelSuccessfulPaymentVisibility);
            this.paymentDeadline.setVisibility(viewModelPaymentVisibility);
            this.paymentPrice.setVisibility(viewModelPaymentVisibility);
            this.successfulPayment.setVisibility(viewModelSuccessfulPaymentVisibility);
        }
        // On a pass where both animation bits are set, as on a full rebind, the frame is set here
        // before startAnimation runs below.
        if ((dirtyFlags & 0x302L) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.setAnimationFrame(this.paymentAnimation, viewModelAnimationProgressGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            se.ixtalin.capp.presentation.common.extensions.BindingAdaptersKt.startAnimation(this.paymentAnimation, viewModelShowPaymentAnimationGetValue);
        }
        // The link visibility value is passed as it stands, so a missing value arrives as 0.
        if ((dirtyFlags & 0x320L) != 0) {

            this.paymentCardContent.setLinkVisibility(viewModelLinkVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successfulPayment, viewModelSuccessfulPaymentLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPaymentAnimation
        flag 1 (0x2L): viewModel.animationProgress
        flag 2 (0x4L): viewModel.paymentWasSuccessful
        flag 3 (0x8L): viewModel.paymentDetails
        flag 4 (0x10L): viewModel.paymentBackground
        flag 5 (0x20L): viewModel.linkVisibility
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel.successfulPaymentLabel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): safeUnbox(viewModel.paymentWasSuccessful.getValue()) is false
        flag 11 (0x800L): safeUnbox(viewModel.paymentWasSuccessful.getValue()) is true
        flag 12 (0x1000L): !safeUnbox(viewModel.paymentWasSuccessful.getValue()) is false
        flag 13 (0x2000L): !safeUnbox(viewModel.paymentWasSuccessful.getValue()) is true
    flag mapping end*/
}
