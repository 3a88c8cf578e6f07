/*
 * Gives typed access to a passenger row's views, namely the detail text, icon and value text, and
 * to the passenger view model bound to them. The inflate and bind overloads all route through
 * ViewDataBinding with R.layout.tc_price_specification_section_passenger_item. They use
 * DataBindingUtil's default component when none is given, and the subclass fills the view fields
 * through the constructor.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPassengerViewModel;

/**
 * Callers hold this abstract type, and TcPriceSpecificationSectionPassengerItemBindingImpl
 * supplies setViewModel and the binding pass.
 */
public abstract class TcPriceSpecificationSectionPassengerItemBinding extends ViewDataBinding {
  /**
   * Shows the model's detail string, or nothing when the model is null.
   */
  @NonNull
  public final TextView tcPassengerDetail;

  /**
   * The icon is found by id and has no model value bound to it, so it keeps whatever the layout
   * gives it.
   */
  @NonNull
  public final ImageView tcPassengerIcon;

  /**
   * Value text, whose colour follows the model's discount flag.
   */
  @NonNull
  public final TextView tcPassengerValue;

  /**
   * Stays null until setViewModel runs; it is read by getViewModel and by the binding pass.
   */
  @Bindable
  protected PriceSpecificationPassengerViewModel mViewModel;

  /**
   * The views arrive already located and cast, and these final fields are fixed from then on.
   */
  protected TcPriceSpecificationSectionPassengerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tcPassengerDetail, ImageView tcPassengerIcon,
      TextView tcPassengerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPassengerDetail = tcPassengerDetail;
    this.tcPassengerIcon = tcPassengerIcon;
    this.tcPassengerValue = tcPassengerValue;
  }

  /**
   * Only records the model and requests a rebind, so the row's text changes on the next pass.
   */
  public abstract void setViewModel(@Nullable PriceSpecificationPassengerViewModel viewModel);

  @Nullable
  public PriceSpecificationPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and adding the view is up to the
    // caller.
    return ViewDataBinding.<TcPriceSpecificationSectionPassengerItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_section_passenger_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TcPriceSpecificationSectionPassengerItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_section_passenger_item, null, false, component);
  }

  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionPassengerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the result to this type.
    return (TcPriceSpecificationSectionPassengerItemBinding)bind(component, view, R.layout.tc_price_specification_section_passenger_item);
  }
}
