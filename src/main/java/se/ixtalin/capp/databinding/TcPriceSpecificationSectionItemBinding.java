/*
 * Gives typed access to the section layout's views and to the section view model bound to them.
 * Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.tc_price_specification_section_item, and uses DataBindingUtil's default component when
 * the caller passes none. The subclass locates the views and passes them into the constructor. It
 * also decides how setViewModel turns the model into view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSectionViewModel;

/**
 * Callers hold this abstract type, and TcPriceSpecificationSectionItemBindingImpl in this package
 * supplies setViewModel and the binding pass.
 */
public abstract class TcPriceSpecificationSectionItemBinding extends ViewDataBinding {
  /**
   * Passenger list that receives the model's adapter and item decoration on each binding pass.
   */
  @NonNull
  public final RecyclerView tcPassengerList;

  /**
   * Title view, whose text and visibility both come from the model.
   */
  @NonNull
  public final TextView tcSectionTitle;

  /**
   * Stays null until setViewModel runs, and may be set back to null; getViewModel returns it as
   * is.
   */
  @Bindable
  protected PriceSpecificationSectionViewModel mViewModel;

  /**
   * The subclass's lookup array supplies the views already cast, so these final fields are fixed
   * for the binding's life.
   */
  protected TcPriceSpecificationSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tcPassengerList, TextView tcSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPassengerList = tcPassengerList;
    this.tcSectionTitle = tcSectionTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views change on
   * the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable PriceSpecificationSectionViewModel viewModel);

  @Nullable
  public PriceSpecificationSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and adding the view is left to
    // the caller.
    return ViewDataBinding.<TcPriceSpecificationSectionItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcPriceSpecificationSectionItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_section_item, null, false, component);
  }

  @NonNull
  public static TcPriceSpecificationSectionItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the result to this type.
    return (TcPriceSpecificationSectionItemBinding)bind(component, view, R.layout.tc_price_specification_section_item);
  }
}
