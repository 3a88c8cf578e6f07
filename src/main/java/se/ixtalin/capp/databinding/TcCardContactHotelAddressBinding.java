/*
 * Declares the typed binding for the hotel-address contact card: three public view fields and the
 * ContactHotelAddressCardViewModel kept in mViewModel, which a subclass sets through setViewModel.
 * The static inflate and bind factories build instances for the tc_card_contact_hotel_address
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.BaseCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactHotelAddressCardViewModel;

public abstract class TcCardContactHotelAddressBinding extends ViewDataBinding {
  @NonNull
  public final BaseCardView tcContactHotelAddressContent;

  @NonNull
  public final TextView tcContactHotelAddressHeader;

  @NonNull
  public final TextView tcContactHotelAddressText;

  @Bindable
  protected ContactHotelAddressCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass uses; the subclass
   * constructor supplies the three views from the mapped layout.
   */
  protected TcCardContactHotelAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCardView tcContactHotelAddressContent, TextView tcContactHotelAddressHeader,
      TextView tcContactHotelAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcContactHotelAddressContent = tcContactHotelAddressContent;
    this.tcContactHotelAddressHeader = tcContactHotelAddressHeader;
    this.tcContactHotelAddressText = tcContactHotelAddressText;
  }

  public abstract void setViewModel(@Nullable ContactHotelAddressCardViewModel viewModel);

  @Nullable
  public ContactHotelAddressCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardContactHotelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardContactHotelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tc_card_contact_hotel_address, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardContactHotelAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardContactHotelAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached (root null, attachToRoot false).
    return ViewDataBinding.<TcCardContactHotelAddressBinding>inflateInternal(inflater, R.layout.tc_card_contact_hotel_address, null, false, component);
  }

  public static TcCardContactHotelAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardContactHotelAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view already inflated from this layout, and the result is cast to this
    // binding type.
    return (TcCardContactHotelAddressBinding)bind(component, view, R.layout.tc_card_contact_hotel_address);
  }

  }
