/*
 * Declares the binding type for the total-amount row: it exposes the single TextView and holds the
 * bindable view model, while the subclass does the view updates. Every static inflate and bind
 * method resolves to R.layout.tc_price_specification_total_amount_item. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationTotalAmountItemViewModel;

public abstract class TcPriceSpecificationTotalAmountItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tcPriceSpecificationTotalAmountText;

    @Bindable
    protected PriceSpecificationTotalAmountItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks;
     * TcPriceSpecificationTotalAmountItemBindingImpl passes 0.
     */
    protected TcPriceSpecificationTotalAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tcPriceSpecificationTotalAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tcPriceSpecificationTotalAmountText = tcPriceSpecificationTotalAmountText;
    }
    public abstract void setViewModel(@Nullable PriceSpecificationTotalAmountItemViewModel viewModel);

    @Nullable
    public PriceSpecificationTotalAmountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TcPriceSpecificationTotalAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcPriceSpecificationTotalAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcPriceSpecificationTotalAmountItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_total_amount_item, root, attachToRoot, component);
    }
    @NonNull
    public static TcPriceSpecificationTotalAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TcPriceSpecificationTotalAmountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached, without parent layout
        // params.
        return ViewDataBinding.<TcPriceSpecificationTotalAmountItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_total_amount_item, null, false, component);
    }
    public static TcPriceSpecificationTotalAmountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TcPriceSpecificationTotalAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of this layout, because the lookup of the binding
        // class is keyed on this layout id.
        return (TcPriceSpecificationTotalAmountItemBinding)bind(component, view, R.layout.tc_price_specification_total_amount_item);
    }
}
