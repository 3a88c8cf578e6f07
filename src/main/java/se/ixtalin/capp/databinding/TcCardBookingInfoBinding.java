/*
 * Gives typed access to the views of the tc_card_booking_info layout, among them a booking detail
 * list and a price specification link, and holds the BookingInfoCardViewModel bound to them. The
 * views are passed in once through the constructor and kept in final fields. The view model
 * changes only through the setter a subclass supplies. Every static inflate and bind overload
 * reaches ViewDataBinding with this layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.CardLinkView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.BookingInfoCardViewModel;
import se.ixtalin.capp.widget.LineView;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcCardBookingInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookingDetails;

  @NonNull
  public final TcTextView bookingNumber;

  @NonNull
  public final ImageView infoIndicator;

  @NonNull
  public final CardLinkView priceSpecificationLink;

  @NonNull
  public final LineView priceSpecificationSeparator;

  @Bindable
  protected BookingInfoCardViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected TcCardBookingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookingDetails, TcTextView bookingNumber, ImageView infoIndicator,
      CardLinkView priceSpecificationLink, LineView priceSpecificationSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDetails = bookingDetails;
    this.bookingNumber = bookingNumber;
    this.infoIndicator = infoIndicator;
    this.priceSpecificationLink = priceSpecificationLink;
    this.priceSpecificationSeparator = priceSpecificationSeparator;
  }

  /**
   * Accepts null, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable BookingInfoCardViewModel viewModel);

  @Nullable
  public BookingInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TcCardBookingInfoBinding>inflateInternal(inflater, R.layout.tc_card_booking_info, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is left unattached.
    return ViewDataBinding.<TcCardBookingInfoBinding>inflateInternal(inflater, R.layout.tc_card_booking_info, null, false, component);
  }

  public static TcCardBookingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardBookingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating new views.
    return (TcCardBookingInfoBinding)bind(component, view, R.layout.tc_card_booking_info);
  }
}
