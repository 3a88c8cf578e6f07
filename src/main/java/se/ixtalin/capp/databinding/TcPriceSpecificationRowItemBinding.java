/*
 * Declares the typed binding for the tc_price_specification_row_item layout. It exposes six views
 * as public final fields and holds a bindable PriceSpecificationRowItemViewModel whose setter the
 * subclass implements. The constructor receives views the subclass has already located and cast,
 * and stores them, so every field stays fixed for the binding's lifetime. The inflate and bind
 * overloads resolve that layout id through inflateInternal or bind, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationRowItemViewModel;
import se.ixtalin.capp.widget.LineView;
import se.ixtalin.capp.widget.expand.ExpandableLayout;

public abstract class TcPriceSpecificationRowItemBinding extends ViewDataBinding {
  /**
   * Container for the expandable details. The subclass sets its expanded state and its expansion
   * listener.
   */
  @NonNull
  public final ExpandableLayout tcPriceSpecificationDetails;

  /**
   * Exposed to callers only; the subclass binds no value to this barrier.
   */
  @NonNull
  public final Barrier tcPriceSpecificationHeaderBottom;

  /**
   * Exposed to callers only; the subclass binds no value to this divider.
   */
  @NonNull
  public final LineView tcPriceSpecificationRowDivider;

  /**
   * Arrow whose visibility and rotation follow the model.
   */
  @NonNull
  public final ImageView tcPriceSpecificationRowExpandImage;

  /**
   * Receives the styled row value text.
   */
  @NonNull
  public final TextView tcPriceSpecificationRowPrice;

  /**
   * Receives the styled row title text.
   */
  @NonNull
  public final TextView tcPriceSpecificationRowTitle;

  /**
   * Null until setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected PriceSpecificationRowItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the row subclass passes 4,
   * one per LiveData it watches.
   */
  protected TcPriceSpecificationRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout tcPriceSpecificationDetails,
      Barrier tcPriceSpecificationHeaderBottom, LineView tcPriceSpecificationRowDivider,
      ImageView tcPriceSpecificationRowExpandImage, TextView tcPriceSpecificationRowPrice,
      TextView tcPriceSpecificationRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPriceSpecificationDetails = tcPriceSpecificationDetails;
    this.tcPriceSpecificationHeaderBottom = tcPriceSpecificationHeaderBottom;
    this.tcPriceSpecificationRowDivider = tcPriceSpecificationRowDivider;
    this.tcPriceSpecificationRowExpandImage = tcPriceSpecificationRowExpandImage;
    this.tcPriceSpecificationRowPrice = tcPriceSpecificationRowPrice;
    this.tcPriceSpecificationRowTitle = tcPriceSpecificationRowTitle;
  }

  public abstract void setViewModel(
      @Nullable PriceSpecificationRowItemViewModel viewModel);

  @Nullable
  public PriceSpecificationRowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcPriceSpecificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TcPriceSpecificationRowItemBinding)ViewDataBinding.<TcPriceSpecificationRowItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcPriceSpecificationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return (TcPriceSpecificationRowItemBinding)ViewDataBinding.<TcPriceSpecificationRowItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_row_item, null, false, component);
  }

  public static TcPriceSpecificationRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcPriceSpecificationRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (TcPriceSpecificationRowItemBinding)bind(component, view, R.layout.tc_price_specification_row_item);
  }
}
