/*
 * Holds the card and image views of the hotel location layout and the view model bound to them. It
 * builds that binding by inflating tc_card_hotel_location or by wrapping a view already inflated
 * from it. Overloads without a component forward to deprecated ones with the default binding
 * component, which call the base class with this layout id. setViewModel and the logic that fills
 * the views live in a subclass.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.location.HotelLocationCardViewModel;

@SuppressWarnings("ALL")
public abstract class TcCardHotelLocationBinding extends ViewDataBinding {
  @NonNull
  public final SimpleCardView hotelLocationCardContent;

  @NonNull
  public final AppCompatImageView hotelLocationImage;

  @Bindable
  protected HotelLocationCardViewModel mViewModel;

  /**
   * Both views are handed in already found in the inflated tree.
   */
  protected TcCardHotelLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleCardView hotelLocationCardContent, AppCompatImageView hotelLocationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelLocationCardContent = hotelLocationCardContent;
    this.hotelLocationImage = hotelLocationImage;
  }

  public abstract void setViewModel(@Nullable HotelLocationCardViewModel viewModel);

  @Nullable
  public HotelLocationCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static TcCardHotelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcCardHotelLocationBinding>inflateInternal(inflater, R.layout.tc_card_hotel_location, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardHotelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no parent layout parameters.
    return ViewDataBinding.<TcCardHotelLocationBinding>inflateInternal(inflater, R.layout.tc_card_hotel_location, null, false, component);
  }

  public static TcCardHotelLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardHotelLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tc_card_hotel_location layout.
    return (TcCardHotelLocationBinding)bind(component, view, R.layout.tc_card_hotel_location);
  }
}
