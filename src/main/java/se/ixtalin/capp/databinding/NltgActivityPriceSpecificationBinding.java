/*
 * Binding type for the nltg_activity_price_specification layout. It exposes the layout's
 * RecyclerView and holds a PriceSpecificationViewModel variable whose setter is left to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout's ID, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationViewModel;

public abstract class NltgActivityPriceSpecificationBinding extends ViewDataBinding {
  /**
   * List view from the layout; the subclass sets the view model's adapter on it.
   */
  @NonNull
  public final RecyclerView tcPriceSpecificationItemList;

  /**
   * Current view model; it stays null until setViewModel is called, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected PriceSpecificationViewModel mViewModel;

  protected NltgActivityPriceSpecificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tcPriceSpecificationItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcPriceSpecificationItemList = tcPriceSpecificationItemList;
  }

  public abstract void setViewModel(@Nullable PriceSpecificationViewModel viewModel);

  @Nullable
  public PriceSpecificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static NltgActivityPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgActivityPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgActivityPriceSpecificationBinding>inflateInternal(inflater, R.layout.nltg_activity_price_specification, root, attachToRoot, component);
  }

  @NonNull
  public static NltgActivityPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgActivityPriceSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<NltgActivityPriceSpecificationBinding>inflateInternal(inflater, R.layout.nltg_activity_price_specification, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static NltgActivityPriceSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NltgActivityPriceSpecificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NltgActivityPriceSpecificationBinding)bind(component, view, R.layout.nltg_activity_price_specification);
  }
}
