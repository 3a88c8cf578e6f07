/*
 * Declares the typed binding for the takeaway link card layout and holds the TakeAwayLinkViewModel
 * that the generated subclass reads on each rebind. Callers go through the static inflate and bind
 * methods. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate or bind
 * R.layout.nltg_card_takeawaylink and return the concrete binding.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.TakeAwayLinkViewModel;

public abstract class NltgCardTakeawaylinkBinding extends ViewDataBinding {
  @Bindable
  protected TakeAwayLinkViewModel mViewModel;

  protected NltgCardTakeawaylinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TakeAwayLinkViewModel viewModel);

  @Nullable
  public TakeAwayLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardTakeawaylinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that all inflation of this layout shares one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NltgCardTakeawaylinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<NltgCardTakeawaylinkBinding>inflateInternal(inflater, R.layout.nltg_card_takeawaylink, root, attachToRoot, component);
  }

  @NonNull
  public static NltgCardTakeawaylinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NltgCardTakeawaylinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters.
    return ViewDataBinding.<NltgCardTakeawaylinkBinding>inflateInternal(inflater, R.layout.nltg_card_takeawaylink, null, false, component);
  }

  public static NltgCardTakeawaylinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NltgCardTakeawaylinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of this layout, because the base bind looks the
    // binding up by layout id.
    return (NltgCardTakeawaylinkBinding)bind(component, view, R.layout.nltg_card_takeawaylink);
  }
}
