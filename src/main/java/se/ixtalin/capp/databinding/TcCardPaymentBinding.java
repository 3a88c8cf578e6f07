/*
 * Abstract data binding for the tc_card_payment layout. It exposes six final fields for the
 * layout's views and holds the bindable PaymentCardViewModel. Its static factories inflate or bind
 * the layout and return the concrete subclass created by the binding library.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import se.ixtalin.capp.presentation.viewmodel.trip.card.PaymentCardViewModel;

public abstract class TcCardPaymentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from views passed in by the subclass.
     */
    @NonNull
    public final se.ixtalin.capp.widget.TcRoundedButton payButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView paymentAnimation;
    @NonNull
    public final se.ixtalin.capp.presentation.ui.view.card.SimpleCardView paymentCardContent;
    @NonNull
    public final se.ixtalin.capp.widget.TcTextView paymentDeadline;
    @NonNull
    public final se.ixtalin.capp.widget.TcTextView paymentPrice;
    @NonNull
    public final TextView successfulPayment;


    /**
     * The subclass supplies the views it found in the layout, in this order, after the count of
     * observed slots.
     */
    protected TcCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , se.ixtalin.capp.widget.TcRoundedButton payButton, com.airbnb.lottie.LottieAnimationView paymentAnimation
            , se.ixtalin.capp.presentation.ui.view.card.SimpleCardView paymentCardContent
            , se.ixtalin.capp.widget.TcTextView paymentDeadline, se.ixtalin.capp.widget.TcTextView paymentPrice
            , TextView successfulPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.paymentAnimation = paymentAnimation;
        this.paymentCardContent = paymentCardContent;
        this.paymentDeadline = paymentDeadline;
        this.paymentPrice = paymentPrice;
        this.successfulPayment = successfulPayment;
    }
    /**
     * Set through the abstract setViewModel; getViewModel returns the last value stored.
     */
    @Bindable
    protected PaymentCardViewModel mViewModel;

    /**
     * Implementations store the model and request a rebind of the views.
     */
    public abstract void setViewModel(@Nullable PaymentCardViewModel viewModel);
    @Nullable
    public PaymentCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<TcCardPaymentBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_card_payment, root, attachToRoot, component);
    }
    @NonNull
    public static TcCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<TcCardPaymentBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_card_payment, null, false, component);
    }
    public static TcCardPaymentBinding bind(@NonNull View view) {
        // Binds an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library creates for this layout id around the given view.
        return (TcCardPaymentBinding)bind(component, view, se.ixtalin.capp.R.layout.tc_card_payment);
    }
}
