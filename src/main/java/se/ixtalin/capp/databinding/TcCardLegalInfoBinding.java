/*
 * Abstract data binding for the tc_card_legal_info layout. It holds the bindable
 * LegalInfoCardViewModel and offers static factories that inflate or bind that layout. The
 * factories return the concrete subclass built by the data binding library.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import se.ixtalin.capp.presentation.viewmodel.trip.card.LegalInfoCardViewModel;

public abstract class TcCardLegalInfoBinding extends androidx.databinding.ViewDataBinding {


    /**
     * _localFieldCount is the number of observed LiveData slots the concrete subclass uses.
     */
    protected TcCardLegalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected LegalInfoCardViewModel mViewModel;

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable LegalInfoCardViewModel viewModel);
    @Nullable
    public LegalInfoCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcCardLegalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardLegalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<TcCardLegalInfoBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_card_legal_info, root, attachToRoot, component);
    }
    @NonNull
    public static TcCardLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcCardLegalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return androidx.databinding.ViewDataBinding.<TcCardLegalInfoBinding>inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_card_legal_info, null, false, component);
    }
    public static TcCardLegalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcCardLegalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library creates for this layout id around the given view.
        return (TcCardLegalInfoBinding)bind(component, view, se.ixtalin.capp.R.layout.tc_card_legal_info);
    }
}
