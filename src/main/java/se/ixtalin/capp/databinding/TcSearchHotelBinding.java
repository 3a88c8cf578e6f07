/*
 * Typed handle for the tc_search_hotel layout: it holds nine view references handed to its
 * constructor, the bound hotel item view model, and static factories that inflate that layout or
 * attach to an inflated view. A subclass implements setViewModel and fills mViewModel, which
 * getViewModel returns unchanged and which is null until set. The overloads without a component
 * pass on DataBindingUtil's default component, so every path ends at inflateInternal or the base
 * bind with the same layout id.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.SearchTabResultHotelItemViewModel;
import se.ixtalin.capp.widget.RatingView;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcSearchHotelBinding extends ViewDataBinding {
  @NonNull
  public final TcTextView guestRating;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final AppCompatImageView hotelLogo;

  @NonNull
  public final TcTextView imageLabel;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final TcTextView subtitle;

  @NonNull
  public final TcTextView tcSearchHotelGuestRatingText;

  @NonNull
  public final ImageView tcSearchResortItemSelectArrow;

  @NonNull
  public final TcTextView title;

  @Bindable
  protected SearchTabResultHotelItemViewModel mViewModel;

  /**
   * Several parameters share a type (five TcTextView, two ImageView), so a caller that passes
   * views in the wrong order still compiles; the order must match the fields.
   */
  protected TcSearchHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TcTextView guestRating, ImageView hotelImage, AppCompatImageView hotelLogo,
      TcTextView imageLabel, RatingView rating, TcTextView subtitle,
      TcTextView tcSearchHotelGuestRatingText, ImageView tcSearchResortItemSelectArrow,
      TcTextView title) {
    // Each view is assigned once to a final field, so the same objects serve every later bind.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestRating = guestRating;
    this.hotelImage = hotelImage;
    this.hotelLogo = hotelLogo;
    this.imageLabel = imageLabel;
    this.rating = rating;
    this.subtitle = subtitle;
    this.tcSearchHotelGuestRatingText = tcSearchHotelGuestRatingText;
    this.tcSearchResortItemSelectArrow = tcSearchResortItemSelectArrow;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchTabResultHotelItemViewModel viewModel);

  @Nullable
  public SearchTabResultHotelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<TcSearchHotelBinding>inflateInternal(inflater, R.layout.tc_search_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<TcSearchHotelBinding>inflateInternal(inflater, R.layout.tc_search_hotel, null, false, component);
  }

  public static TcSearchHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind build the binding for this layout; the cast narrows the
    // result to this type.
    return (TcSearchHotelBinding)bind(component, view, R.layout.tc_search_hotel);
  }
}
