/*
 * Provides the typed binding for the tc_ancillaries_three_right_high_tiles layout, exposing the
 * left-top, left-bottom and right tile bindings, both guidelines and a
 * ThreeRightHighAncillaryTileViewModel slot. Each static factory ends in ViewDataBinding, which
 * either inflates that layout or attaches to an existing view. A concrete subclass implements
 * setViewModel and the passes that fill the tiles.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeRightHighAncillaryTileViewModel;

public abstract class TcAncillariesThreeRightHighTilesBinding extends ViewDataBinding {
  @NonNull
  public final TcAncillaryTileBinding leftBottomTile;

  @NonNull
  public final TcAncillaryTileBinding leftTopTile;

  @NonNull
  public final TcAncillaryTileBinding rightTile;

  @NonNull
  public final Guideline tcHorizontalGuideline;

  @NonNull
  public final Guideline tcVerticalGuideline;

  /**
   * getViewModel returns this. The subclass's setViewModel writes it together with a dirty bit and
   * a rebind request, so tiles change only through that setter.
   */
  @Bindable
  protected ThreeRightHighAncillaryTileViewModel mViewModel;

  /**
   * The views are stored unchanged; _localFieldCount reserves the observable slots, which the
   * implementation sets to three, one per tile.
   */
  protected TcAncillariesThreeRightHighTilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TcAncillaryTileBinding leftBottomTile,
      TcAncillaryTileBinding leftTopTile, TcAncillaryTileBinding rightTile,
      Guideline tcHorizontalGuideline, Guideline tcVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBottomTile = leftBottomTile;
    this.leftTopTile = leftTopTile;
    this.rightTile = rightTile;
    this.tcHorizontalGuideline = tcHorizontalGuideline;
    this.tcVerticalGuideline = tcVerticalGuideline;
  }

  public abstract void setViewModel(@Nullable ThreeRightHighAncillaryTileViewModel viewModel);

  @Nullable
  public ThreeRightHighAncillaryTileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static TcAncillariesThreeRightHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesThreeRightHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource, attaches it to root only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<TcAncillariesThreeRightHighTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_three_right_high_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static TcAncillariesThreeRightHighTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesThreeRightHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<TcAncillariesThreeRightHighTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_three_right_high_tiles, null, false, component);
  }

  public static TcAncillariesThreeRightHighTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcAncillariesThreeRightHighTilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the result of the generic bind is cast to this
    // type.
    return (TcAncillariesThreeRightHighTilesBinding)bind(component, view, R.layout.tc_ancillaries_three_right_high_tiles);
  }
}
