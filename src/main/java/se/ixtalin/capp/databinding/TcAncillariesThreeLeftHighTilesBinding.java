/*
 * Provides the typed binding for the tc_ancillaries_three_left_high_tiles layout: three included
 * tile bindings, two guidelines and the slot for a ThreeLeftHighAncillaryTileViewModel. Every
 * static inflate and bind method ends in ViewDataBinding, which either inflates the layout
 * resource or attaches to a view that already exists. A concrete subclass supplies setViewModel
 * and the binding passes that push the view model into the tiles.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.ThreeLeftHighAncillaryTileViewModel;

public abstract class TcAncillariesThreeLeftHighTilesBinding extends ViewDataBinding {
  @NonNull
  public final TcAncillaryTileBinding leftTile;

  @NonNull
  public final TcAncillaryTileBinding rightBottomTile;

  @NonNull
  public final TcAncillaryTileBinding rightTopTile;

  @NonNull
  public final Guideline tcHorizontalGuideline;

  @NonNull
  public final Guideline tcVerticalGuideline;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also sets a dirty bit
   * and schedules a rebind; assigning the field alone would not refresh the tiles.
   */
  @Bindable
  protected ThreeLeftHighAncillaryTileViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve; the implementation passes three, one per tile.
   */
  protected TcAncillariesThreeLeftHighTilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TcAncillaryTileBinding leftTile, TcAncillaryTileBinding rightBottomTile,
      TcAncillaryTileBinding rightTopTile, Guideline tcHorizontalGuideline,
      Guideline tcVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTile = leftTile;
    this.rightBottomTile = rightBottomTile;
    this.rightTopTile = rightTopTile;
    this.tcHorizontalGuideline = tcHorizontalGuideline;
    this.tcVerticalGuideline = tcVerticalGuideline;
  }

  public abstract void setViewModel(@Nullable ThreeLeftHighAncillaryTileViewModel viewModel);

  @Nullable
  public ThreeLeftHighAncillaryTileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default binding component on to the four-argument overload.
   */
  @NonNull
  public static TcAncillariesThreeLeftHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesThreeLeftHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<TcAncillariesThreeLeftHighTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_three_left_high_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static TcAncillariesThreeLeftHighTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesThreeLeftHighTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<TcAncillariesThreeLeftHighTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_three_left_high_tiles, null, false, component);
  }

  public static TcAncillariesThreeLeftHighTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcAncillariesThreeLeftHighTilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the generic bind result is cast to this
    // type.
    return (TcAncillariesThreeLeftHighTilesBinding)bind(component, view, R.layout.tc_ancillaries_three_left_high_tiles);
  }
}
