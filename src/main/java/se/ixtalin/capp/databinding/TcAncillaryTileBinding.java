/*
 * Abstract data binding for the ancillary tile layout. It exposes eleven views, assigned once by
 * the constructor, and a bindable AncillaryTile. The concrete subclass finds the views, passes
 * them up and implements setTile to drive them. The static inflate and bind methods create or
 * attach tc_ancillary_tile through ViewDataBinding.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillaryTile;

public abstract class TcAncillaryTileBinding extends ViewDataBinding {

  @NonNull
  public final ImageView banner;

  @NonNull
  public final AppCompatImageView bookedArrow;

  @NonNull
  public final TextView bookedLabel;

  @NonNull
  public final ImageView circleArrow;

  @NonNull
  public final TextView editLabel;

  /**
   * TcAncillaryTileBindingImpl makes this group VISIBLE when the tile is booked and GONE
   * otherwise.
   */
  @NonNull
  public final Group groupBookedAncillary;

  /**
   * The opposite of groupBookedAncillary: VISIBLE only when the tile is not booked.
   */
  @NonNull
  public final Group groupNotBookedAncillary;

  @NonNull
  public final View overlay;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleBooked;

  @NonNull
  public final TextView titleNotBooked;

  /**
   * Parameters are positional. The subclass passes views taken from fixed slots of its mapped
   * array, so their order must match the field they fill.
   */
  protected TcAncillaryTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, AppCompatImageView bookedArrow, TextView bookedLabel, ImageView circleArrow,
      TextView editLabel, Group groupBookedAncillary, Group groupNotBookedAncillary, View overlay,
      View shadow, TextView titleBooked, TextView titleNotBooked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bookedArrow = bookedArrow;
    this.bookedLabel = bookedLabel;
    this.circleArrow = circleArrow;
    this.editLabel = editLabel;
    this.groupBookedAncillary = groupBookedAncillary;
    this.groupNotBookedAncillary = groupNotBookedAncillary;
    this.overlay = overlay;
    this.shadow = shadow;
    this.titleBooked = titleBooked;
    this.titleNotBooked = titleNotBooked;
  }

  /**
   * Implementations store the tile in mTile, notify its variable id and request a rebind.
   */
  public abstract void setTile(@Nullable AncillaryTile tile);

  @Nullable
  public AncillaryTile getTile() {
    return mTile;
  }

  /**
   * Read by the subclass's executeBindings. It is null until setTile is called.
   */
  @Bindable
  protected AncillaryTile mTile;

  @NonNull
  public static TcAncillaryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates tc_ancillary_tile into root, attaching it only when attachToRoot is
    // true.
    return (TcAncillaryTileBinding)ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_ancillary_tile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TcAncillaryTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root view still has to be added by the caller.
    return (TcAncillaryTileBinding)ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_ancillary_tile, null, false, bindingComponent);
  }
  @NonNull
  public static TcAncillaryTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryTileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout rather than inflating a new one.
    return (TcAncillaryTileBinding)bind(bindingComponent, view, se.ixtalin.capp.R.layout.tc_ancillary_tile);
  }
}
