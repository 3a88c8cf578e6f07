/*
 * Gives typed access to a summary entry layout's description text and image, and to the entry view
 * model held for them. The inflate and bind overloads all route through ViewDataBinding with
 * R.layout.tc_price_specification_summary_item_entry, using DataBindingUtil's default component
 * when none is passed. A concrete subclass passes the found views into the constructor and
 * implements setViewModel.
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
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationSummaryItemEntryViewModel;

/**
 * Callers hold this abstract type, so they can use the layout's views without knowing the concrete
 * binding.
 */
public abstract class TcPriceSpecificationSummaryItemEntryBinding extends ViewDataBinding {
  /**
   * Description text view, fixed once the constructor sets it.
   */
  @NonNull
  public final TextView tcPriceSpecificationSummaryItemEntryDescription;

  /**
   * Image view of the entry, fixed once the constructor sets it.
   */
  @NonNull
  public final ImageView tcPriceSpecificationSummaryItemEntryImage;

  /**
   * Read by getViewModel, and stays null until an implementation of setViewModel assigns it.
   */
  @Bindable
  protected PriceSpecificationSummaryItemEntryViewModel mViewModel;

  /**
   * The views come in already located and cast by the subclass.
   */
  protected TcPriceSpecificationSummaryItemEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tcPriceSpecificationSummaryItemEntryDescription,
      ImageView tcPriceSpecificationSummaryItemEntryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPriceSpecificationSummaryItemEntryDescription = tcPriceSpecificationSummaryItemEntryDescription;
    this.tcPriceSpecificationSummaryItemEntryImage = tcPriceSpecificationSummaryItemEntryImage;
  }

  /**
   * This is abstract, so the concrete binding decides how the model reaches the views, and it must
   * assign mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(
      @Nullable PriceSpecificationSummaryItemEntryViewModel viewModel);

  @Nullable
  public PriceSpecificationSummaryItemEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the caller adds the view.
    return ViewDataBinding.<TcPriceSpecificationSummaryItemEntryBinding>inflateInternal(inflater, R.layout.tc_price_specification_summary_item_entry, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params are applied.
    return ViewDataBinding.<TcPriceSpecificationSummaryItemEntryBinding>inflateInternal(inflater, R.layout.tc_price_specification_summary_item_entry, null, false, component);
  }

  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TcPriceSpecificationSummaryItemEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout's id and narrows the result to this type.
    return (TcPriceSpecificationSummaryItemEntryBinding)bind(component, view, R.layout.tc_price_specification_summary_item_entry);
  }
}
