/*
 * Ties the ancillaries layout to an AncillariesViewModel through androidx data binding. The static
 * inflate and bind factories name this layout's resource and let ViewDataBinding build the
 * concrete subclass. Once setViewModel is called, that subclass gives the ancillaries list the
 * view model's adapter and item decoration.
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
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillariesViewModel;

public abstract class TcActivityAncillariesBinding extends ViewDataBinding {
  /**
   * The list that receives its adapter and item decoration from the view model when the bindings
   * run.
   */
  @NonNull
  public final RecyclerView ancillaries;

  /**
   * Holds the last view model given to setViewModel, and stays null until one is set.
   */
  @Bindable
  protected AncillariesViewModel mViewModel;

  protected TcActivityAncillariesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ancillaries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancillaries = ancillaries;
  }

  /**
   * The concrete subclass stores the value, marks its bindings dirty and schedules a rebind, but
   * does not observe the view model.
   */
  public abstract void setViewModel(@Nullable AncillariesViewModel viewModel);

  @Nullable
  public AncillariesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcActivityAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcActivityAncillariesBinding>inflateInternal(inflater, R.layout.tc_activity_ancillaries, root, attachToRoot, component);
  }

  @NonNull
  public static TcActivityAncillariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TcActivityAncillariesBinding>inflateInternal(inflater, R.layout.tc_activity_ancillaries, null, false, component);
  }

  @NonNull
  public static TcActivityAncillariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityAncillariesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from the ancillaries layout, and returns the binding for
    // it.
    return (TcActivityAncillariesBinding)bind(component, view, R.layout.tc_activity_ancillaries);
  }
}
