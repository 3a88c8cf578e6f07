/*
 * Declares the binding type for the hotel gallery card layout. It exposes a background image view
 * and a SimpleCardView, and keeps the bindable HotelGalleryCardViewModel that the concrete
 * subclass renders. The static inflate helpers inflate the layout and return its binding, and the
 * bind helpers attach a binding to a view already inflated from it. The overloads without a
 * component forward to the component-taking ones using the default component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.gallery.HotelGalleryCardViewModel;

public abstract class TcCardHotelGalleryBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once from the subclass's located views.
   */
  @NonNull
  public final AppCompatImageView hotelGalleryBackgroundImage;

  @NonNull
  public final SimpleCardView hotelGalleryCardContent;

  /**
   * Holds the current view model, read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected HotelGalleryCardViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class to size its table of observed LiveData slots.
   */
  protected TcCardHotelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hotelGalleryBackgroundImage, SimpleCardView hotelGalleryCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelGalleryBackgroundImage = hotelGalleryBackgroundImage;
    this.hotelGalleryCardContent = hotelGalleryCardContent;
  }

  public abstract void setViewModel(@Nullable HotelGalleryCardViewModel viewModel);

  @Nullable
  public HotelGalleryCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static TcCardHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcCardHotelGalleryBinding>inflateInternal(inflater, R.layout.tc_card_hotel_gallery, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static TcCardHotelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcCardHotelGalleryBinding>inflateInternal(inflater, R.layout.tc_card_hotel_gallery, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout, using the default component.
   */
  public static TcCardHotelGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardHotelGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcCardHotelGalleryBinding)bind(component, view, R.layout.tc_card_hotel_gallery);
  }
}
