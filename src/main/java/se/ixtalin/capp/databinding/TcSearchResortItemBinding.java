/*
 * Declares the typed handle for the resort search result row: nine non-null view references for
 * the row's divider, rating, hotel count, image, location, arrow and title, plus the bound resort
 * item view model. Callers get an instance from inflate, which creates the layout, or from bind,
 * which wraps a view already inflated from it. Both paths end in ViewDataBinding, which returns
 * the concrete subclass. The model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.SearchTabResultResortItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcSearchResortItemBinding extends ViewDataBinding {
  @NonNull
  public final View tcSearchResortItemDivider;

  @NonNull
  public final TcTextView tcSearchResortItemGuestratingNumber;

  @NonNull
  public final TcTextView tcSearchResortItemGuestratingText;

  @NonNull
  public final TcTextView tcSearchResortItemHotelsNumber;

  @NonNull
  public final TcTextView tcSearchResortItemHotelsText;

  @NonNull
  public final ImageView tcSearchResortItemImage;

  @NonNull
  public final TcTextView tcSearchResortItemLocation;

  @NonNull
  public final ImageView tcSearchResortItemSelectArrow;

  @NonNull
  public final TcTextView tcSearchResortItemTitle;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected SearchTabResultResortItemViewModel mViewModel;

  /**
   * The views are stored in the order they are passed, so a subclass must supply them in exactly
   * this parameter order. _localFieldCount sizes the base class's table of observed fields.
   */
  protected TcSearchResortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tcSearchResortItemDivider, TcTextView tcSearchResortItemGuestratingNumber,
      TcTextView tcSearchResortItemGuestratingText, TcTextView tcSearchResortItemHotelsNumber,
      TcTextView tcSearchResortItemHotelsText, ImageView tcSearchResortItemImage,
      TcTextView tcSearchResortItemLocation, ImageView tcSearchResortItemSelectArrow,
      TcTextView tcSearchResortItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcSearchResortItemDivider = tcSearchResortItemDivider;
    this.tcSearchResortItemGuestratingNumber = tcSearchResortItemGuestratingNumber;
    this.tcSearchResortItemGuestratingText = tcSearchResortItemGuestratingText;
    this.tcSearchResortItemHotelsNumber = tcSearchResortItemHotelsNumber;
    this.tcSearchResortItemHotelsText = tcSearchResortItemHotelsText;
    this.tcSearchResortItemImage = tcSearchResortItemImage;
    this.tcSearchResortItemLocation = tcSearchResortItemLocation;
    this.tcSearchResortItemSelectArrow = tcSearchResortItemSelectArrow;
    this.tcSearchResortItemTitle = tcSearchResortItemTitle;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, since the row's
   * views are filled from that field.
   */
  public abstract void setViewModel(@Nullable SearchTabResultResortItemViewModel viewModel);

  @Nullable
  public SearchTabResultResortItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the row is added to root as well
   * as being returned.
   */
  @NonNull
  public static TcSearchResortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchResortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcSearchResortItemBinding>inflateInternal(inflater, R.layout.tc_search_resort_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchResortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static TcSearchResortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcSearchResortItemBinding>inflateInternal(inflater, R.layout.tc_search_resort_item, null, false, component);
  }

  /**
   * Expects a view inflated from the tc_search_resort_item layout, because the overload casts the
   * result to this type.
   */
  public static TcSearchResortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchResortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcSearchResortItemBinding)bind(component, view, R.layout.tc_search_resort_item);
  }
}
