/*
 * Gives typed access to the summary layout's divider and list, and to the summary item view model
 * bound to them. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.tc_price_specification_summary_item. Each uses DataBindingUtil's default component when
 * none is passed, and the subclass hands the found views to the constructor.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemViewModel;
import se.ixtalin.capp.widget.LineView;

/**
 * Callers use this abstract type, and TcPriceSpecificationSummaryItemBindingImpl supplies
 * setViewModel and the binding pass.
 */
public abstract class TcPriceSpecificationSummaryItemBinding extends ViewDataBinding {
  /**
   * The divider is found by id and has no model value bound to it.
   */
  @NonNull
  public final LineView tcPriceSpecificationSummaryItemDivider;

  /**
   * Receives the model's adapter on each binding pass.
   */
  @NonNull
  public final RecyclerView tcPriceSpecificationSummaryList;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected PriceSpecificationSummaryItemViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's lookup array, and the fields are final from
   * then on.
   */
  protected TcPriceSpecificationSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineView tcPriceSpecificationSummaryItemDivider,
      RecyclerView tcPriceSpecificationSummaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPriceSpecificationSummaryItemDivider = tcPriceSpecificationSummaryItemDivider;
    this.tcPriceSpecificationSummaryList = tcPriceSpecificationSummaryList;
  }

  /**
   * Only stores and flags the model, so the adapter reaches the list on the next pass.
   */
  public abstract void setViewModel(@Nullable PriceSpecificationSummaryItemViewModel viewModel);

  @Nullable
  public PriceSpecificationSummaryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and whether the view is added to it depends on attachToRoot.
    return ViewDataBinding.<TcPriceSpecificationSummaryItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<TcPriceSpecificationSummaryItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_summary_item, null, false, component);
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the result to this type.
    return (TcPriceSpecificationSummaryItemBinding)bind(component, view, R.layout.tc_price_specification_summary_item);
  }
}
