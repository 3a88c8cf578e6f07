/*
 * Declares the typed binding for the spa booking link card layout and holds the
 * SpaBookingLinkViewModel that the generated subclass reads whenever it rebinds. The static
 * inflate and bind methods are the entry points. The short overloads pass DataBindingUtil's
 * default binding component on to the deprecated overloads. Those overloads inflate or bind
 * against R.layout.nltg_card_spabookinglink and return the concrete binding for it.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotelinfo.SpaBookingLinkViewModel;

public abstract class NltgCardSpabookinglinkBinding extends ViewDataBinding {
  @Bindable
  protected SpaBookingLinkViewModel mViewModel;

  protected NltgCardSpabookinglinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpaBookingLinkViewModel viewModel);

  @Nullable
  public SpaBookingLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardSpabookinglinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflation of this layout goes through
    // a single inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NltgCardSpabookinglinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<NltgCardSpabookinglinkBinding>inflateInternal(inflater, R.layout.nltg_card_spabookinglink, root, attachToRoot, component);
  }

  @NonNull
  public static NltgCardSpabookinglinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static NltgCardSpabookinglinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view that has no parent layout parameters.
    return ViewDataBinding.<NltgCardSpabookinglinkBinding>inflateInternal(inflater, R.layout.nltg_card_spabookinglink, null, false, component);
  }

  public static NltgCardSpabookinglinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NltgCardSpabookinglinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout, because the base bind resolves
    // the binding from the layout id.
    return (NltgCardSpabookinglinkBinding)bind(component, view, R.layout.nltg_card_spabookinglink);
  }
}
