/*
 * Holds the four views of the hotel info card layout and the view model bound to them. It offers
 * static ways to build that binding, either by inflating tc_card_hotel_info or by wrapping a view
 * already inflated from it. Each entry point without a component argument forwards to its
 * deprecated twin with the default binding component. Those twins reach the base class's
 * inflateInternal or bind with this layout id. The subclass supplies setViewModel and pushes view
 * model values into the view fields.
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
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelInfoCardViewModel;
import se.ixtalin.capp.widget.RatingView;
import se.ixtalin.capp.widget.TcTextView;

@SuppressWarnings("ALL")
public abstract class TcCardHotelInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleCardView hotelInfoCardContent;

  @NonNull
  public final TcTextView tcHotelInfoCardHotelName;

  @NonNull
  public final RatingView tcHotelInfoRating;

  @NonNull
  public final RecyclerView tcHotelInfoSummary;

  @Bindable
  protected HotelInfoCardViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount sets how many
   * observed-value slots the base class reserves.
   */
  protected TcCardHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleCardView hotelInfoCardContent, TcTextView tcHotelInfoCardHotelName,
      RatingView tcHotelInfoRating, RecyclerView tcHotelInfoSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelInfoCardContent = hotelInfoCardContent;
    this.tcHotelInfoCardHotelName = tcHotelInfoCardHotelName;
    this.tcHotelInfoRating = tcHotelInfoRating;
    this.tcHotelInfoSummary = tcHotelInfoSummary;
  }

  public abstract void setViewModel(@Nullable HotelInfoCardViewModel viewModel);

  @Nullable
  public HotelInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached; with true it is added to root.
   */
  @NonNull
  public static TcCardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcCardHotelInfoBinding>inflateInternal(inflater, R.layout.tc_card_hotel_info, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is built without parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<TcCardHotelInfoBinding>inflateInternal(inflater, R.layout.tc_card_hotel_info, null, false, component);
  }

  public static TcCardHotelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardHotelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tc_card_hotel_info layout.
    return (TcCardHotelInfoBinding)bind(component, view, R.layout.tc_card_hotel_info);
  }
}
