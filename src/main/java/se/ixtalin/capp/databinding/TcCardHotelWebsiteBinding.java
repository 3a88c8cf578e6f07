/*
 * Binds the hotel website card layout to a HotelWebsiteCardViewModel and holds no view references
 * of its own. It builds the binding by inflating tc_card_hotel_website or by wrapping a view
 * already inflated from it. Overloads without a component forward to deprecated ones with the
 * default binding component, which call the base class with this layout id.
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

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.website.HotelWebsiteCardViewModel;

@SuppressWarnings("ALL")
public abstract class TcCardHotelWebsiteBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; storing it is left to a subclass through the abstract setViewModel.
   */
  @Bindable
  protected HotelWebsiteCardViewModel mViewModel;

  /**
   * Only base class state is set, since this binding exposes no view fields.
   */
  protected TcCardHotelWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HotelWebsiteCardViewModel viewModel);

  @Nullable
  public HotelWebsiteCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static TcCardHotelWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcCardHotelWebsiteBinding>inflateInternal(inflater, R.layout.tc_card_hotel_website, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardHotelWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TcCardHotelWebsiteBinding>inflateInternal(inflater, R.layout.tc_card_hotel_website, null, false, component);
  }

  public static TcCardHotelWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardHotelWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tc_card_hotel_website layout.
    return (TcCardHotelWebsiteBinding)bind(component, view, R.layout.tc_card_hotel_website);
  }
}
