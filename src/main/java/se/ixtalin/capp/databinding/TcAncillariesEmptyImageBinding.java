/*
 * Declares the binding type for the empty-image ancillary tile layout: it holds the banner
 * ImageView and a bindable EmptyImageAncillaryTileViewModel, and the concrete subclass supplies
 * setViewModel. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with R.layout.tc_ancillaries_empty_image. The non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent() as the component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.EmptyImageAncillaryTileViewModel;

public abstract class TcAncillariesEmptyImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @Bindable
  protected EmptyImageAncillaryTileViewModel mViewModel;

  protected TcAncillariesEmptyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner) {
    // _localFieldCount is how many observed fields the subclass tracks; the empty-image
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setViewModel(EmptyImageAncillaryTileViewModel viewModel);

  public EmptyImageAncillaryTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcAncillariesEmptyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TcAncillariesEmptyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TcAncillariesEmptyImageBinding>inflateInternal(inflater, R.layout.tc_ancillaries_empty_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TcAncillariesEmptyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: parent null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TcAncillariesEmptyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TcAncillariesEmptyImageBinding>inflateInternal(inflater, R.layout.tc_ancillaries_empty_image, null, false, bindingComponent);
  }

  @NonNull
  public static TcAncillariesEmptyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static TcAncillariesEmptyImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast relies on that view coming from
    // tc_ancillaries_empty_image.
    return (TcAncillariesEmptyImageBinding)bind(bindingComponent, view, R.layout.tc_ancillaries_empty_image);
  }
}
