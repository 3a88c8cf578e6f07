/*
 * Declares the typed binding for the nltg_card_hotelservicelink layout. It exposes that layout's
 * ImageView and SimpleCardView as final fields and keeps a HotelServiceLinkViewModel in
 * mViewModel. The static inflate factories create the layout's views and the bind factories attach
 * to views already inflated from it. A subclass implements setViewModel and fills the two view
 * fields through the protected constructor.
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
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.HotelServiceLinkViewModel;

public abstract class NltgCardHotelservicelinkBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor from the ImageView the subclass passes in.
   */
  @NonNull
  public final ImageView excursionsLinkBackgroundImage;

  /**
   * Final, and assigned once in the constructor from the SimpleCardView the subclass passes in.
   */
  @NonNull
  public final SimpleCardView excursionsLinkCardContent;

  /**
   * Holds whatever setViewModel last stored, is null until then, and is read back through
   * getViewModel.
   */
  @Bindable
  protected HotelServiceLinkViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will use.
   */
  protected NltgCardHotelservicelinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView excursionsLinkBackgroundImage,
      SimpleCardView excursionsLinkCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excursionsLinkBackgroundImage = excursionsLinkBackgroundImage;
    this.excursionsLinkCardContent = excursionsLinkCardContent;
  }

  public abstract void setViewModel(@Nullable HotelServiceLinkViewModel viewModel);

  @Nullable
  public HotelServiceLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardHotelservicelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardHotelservicelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.nltg_card_hotelservicelink and returns its binding, typed
    // here by the explicit generic argument.
    return ViewDataBinding.<NltgCardHotelservicelinkBinding>inflateInternal(inflater, R.layout.nltg_card_hotelservicelink, root, attachToRoot, component);
  }

  @NonNull
  public static NltgCardHotelservicelinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardHotelservicelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with a null parent and attachToRoot false.
    return ViewDataBinding.<NltgCardHotelservicelinkBinding>inflateInternal(inflater, R.layout.nltg_card_hotelservicelink, null, false, component);
  }

  @NonNull
  public static NltgCardHotelservicelinkBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardHotelservicelinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from nltg_card_hotelservicelink, because bind looks
    // the binding up by that layout id.
    return (NltgCardHotelservicelinkBinding)bind(component, view, R.layout.nltg_card_hotelservicelink);
  }
}
