/*
 * Ties the trip tab layout to a TripTabFragmentViewModel through androidx data binding. The static
 * inflate and bind factories name this layout's resource and leave construction to
 * ViewDataBinding, which returns the concrete generated subclass. Callers then pass a view model
 * to setViewModel, and the subclass reads it when the bindings run.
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
import se.ixtalin.capp.presentation.viewmodel.trip.TripTabFragmentViewModel;

public abstract class NltgTripTabFragmentBinding extends ViewDataBinding {
  /**
   * The card list found in the layout. The concrete subclass passes it in at construction, and it
   * is fixed from then on.
   */
  @NonNull
  public final RecyclerView cardList;

  /**
   * Holds the last view model given to setViewModel. getViewModel returns it as it is, so it stays
   * null until one is set.
   */
  @Bindable
  protected TripTabFragmentViewModel mViewModel;

  protected NltgTripTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }

  /**
   * The generated subclass stores the value in mViewModel, marks its bindings dirty and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable TripTabFragmentViewModel viewModel);

  @Nullable
  public TripTabFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgTripTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgTripTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgTripTabFragmentBinding>inflateInternal(inflater, R.layout.nltg_trip_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NltgTripTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgTripTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NltgTripTabFragmentBinding>inflateInternal(inflater, R.layout.nltg_trip_tab_fragment, null, false, component);
  }

  @NonNull
  public static NltgTripTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgTripTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this same layout, and returns the binding for it.
    return (NltgTripTabFragmentBinding)bind(component, view, R.layout.nltg_trip_tab_fragment);
  }
}
