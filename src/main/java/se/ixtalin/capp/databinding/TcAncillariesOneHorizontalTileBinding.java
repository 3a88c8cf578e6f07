/*
 * Declares the binding type for the single horizontal ancillary tile layout. It exposes no views
 * of its own, only a bindable OneHorizontalAncillaryTileViewModel that the concrete subclass sets.
 * The static inflate and bind overloads all resolve R.layout.tc_ancillaries_one_horizontal_tile
 * through ViewDataBinding. The non-deprecated overloads use DataBindingUtil.getDefaultComponent()
 * as the component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.OneHorizontalAncillaryTileViewModel;

public abstract class TcAncillariesOneHorizontalTileBinding extends ViewDataBinding {

  @Bindable
  protected OneHorizontalAncillaryTileViewModel mViewModel;

  protected TcAncillariesOneHorizontalTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OneHorizontalAncillaryTileViewModel viewModel);

  @Nullable
  public OneHorizontalAncillaryTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcAncillariesOneHorizontalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesOneHorizontalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<TcAncillariesOneHorizontalTileBinding>inflateInternal(
        inflater, R.layout.tc_ancillaries_one_horizontal_tile, root, attachToRoot, component);
  }

  @NonNull
  public static TcAncillariesOneHorizontalTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesOneHorizontalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<TcAncillariesOneHorizontalTileBinding>inflateInternal(
        inflater, R.layout.tc_ancillaries_one_horizontal_tile, null, false, component);
  }

  @NonNull
  public static TcAncillariesOneHorizontalTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcAncillariesOneHorizontalTileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from tc_ancillaries_one_horizontal_tile.
    return (TcAncillariesOneHorizontalTileBinding)bind(component, view, R.layout.tc_ancillaries_one_horizontal_tile);
  }
}
