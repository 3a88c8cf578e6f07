/*
 * Declares the typed binding for the tc_price_specification_booking_document_item layout and holds
 * the bindable view model that the concrete subclass applies to the views. Every inflate overload
 * funnels into inflateInternal with that layout id. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from
 * the same layout. The result is cast to this type, and the subclass implements setViewModel.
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
import se.ixtalin.capp.presentation.viewmodel.trip.pricespecification.PriceSpecificationPdfTicketItemViewModel;

public abstract class TcPriceSpecificationBookingDocumentItemBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel and written by the subclass's setViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected PriceSpecificationPdfTicketItemViewModel mViewModel;

  protected TcPriceSpecificationBookingDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable PriceSpecificationPdfTicketItemViewModel viewModel);

  @Nullable
  public PriceSpecificationPdfTicketItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcPriceSpecificationBookingDocumentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcPriceSpecificationBookingDocumentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed straight through. With attachToRoot false, root only
    // supplies layout parameters, as with LayoutInflater.
    return (TcPriceSpecificationBookingDocumentItemBinding)ViewDataBinding.<TcPriceSpecificationBookingDocumentItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_booking_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static TcPriceSpecificationBookingDocumentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcPriceSpecificationBookingDocumentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (TcPriceSpecificationBookingDocumentItemBinding)ViewDataBinding.<TcPriceSpecificationBookingDocumentItemBinding>inflateInternal(inflater, R.layout.tc_price_specification_booking_document_item, null, false, component);
  }

  public static TcPriceSpecificationBookingDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcPriceSpecificationBookingDocumentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the result is cast to this type.
    return (TcPriceSpecificationBookingDocumentItemBinding)bind(component, view, R.layout.tc_price_specification_booking_document_item);
  }
}
