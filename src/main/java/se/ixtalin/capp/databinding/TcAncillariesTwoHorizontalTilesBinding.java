/*
 * Provides the typed binding for the tc_ancillaries_two_horizontal_tiles layout: two included tile
 * bindings, one guideline and a TwoHorizontalAncillaryTileViewModel slot. The static inflate and
 * bind factories all end in ViewDataBinding, which inflates the layout or attaches to a view that
 * already exists. A subclass implements setViewModel and the binding passes.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.TwoHorizontalAncillaryTileViewModel;

public abstract class TcAncillariesTwoHorizontalTilesBinding extends ViewDataBinding {
  @NonNull
  public final TcAncillaryTileBinding leftTile;

  @NonNull
  public final TcAncillaryTileBinding right;

  @NonNull
  public final Guideline tcGuideline;

  /**
   * The subclass's setViewModel stores it here; getViewModel returns whatever was last stored,
   * which is null before any set.
   */
  @Bindable
  protected TwoHorizontalAncillaryTileViewModel mViewModel;

  /**
   * The two tile bindings and the guideline are kept exactly as passed; right holds the second
   * tile.
   */
  protected TcAncillariesTwoHorizontalTilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TcAncillaryTileBinding leftTile, TcAncillaryTileBinding right,
      Guideline tcGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTile = leftTile;
    this.right = right;
    this.tcGuideline = tcGuideline;
  }

  public abstract void setViewModel(@Nullable TwoHorizontalAncillaryTileViewModel viewModel);

  @Nullable
  public TwoHorizontalAncillaryTileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static TcAncillariesTwoHorizontalTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesTwoHorizontalTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<TcAncillariesTwoHorizontalTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_two_horizontal_tiles, root, attachToRoot, component);
  }

  @NonNull
  public static TcAncillariesTwoHorizontalTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesTwoHorizontalTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add getRoot() to a view hierarchy.
    return ViewDataBinding.<TcAncillariesTwoHorizontalTilesBinding>inflateInternal(inflater, R.layout.tc_ancillaries_two_horizontal_tiles, null, false, component);
  }

  public static TcAncillariesTwoHorizontalTilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcAncillariesTwoHorizontalTilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the generic bind result is cast to this type.
    return (TcAncillariesTwoHorizontalTilesBinding)bind(component, view, R.layout.tc_ancillaries_two_horizontal_tiles);
  }
}
