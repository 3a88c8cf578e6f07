/*
 * Declares the typed binding for the nltg_card_copassenger layout. The static inflate factories
 * create that layout's views, and the bind factories attach to views already inflated from it.
 * Callers then pass an InviteCoPassengerViewModel to setViewModel, which a subclass implements.
 * The model is kept in mViewModel and read back through getViewModel.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.InviteCoPassengerViewModel;

public abstract class NltgCardCopassengerBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewModel last stored, and is null until then. The Impl assigns it before it
   * marks its dirty bit and requests a rebind.
   */
  @Bindable
  protected InviteCoPassengerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The Impl passes 4, one
   * for each LiveData it registers (slots 0 to 3).
   */
  protected NltgCardCopassengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InviteCoPassengerViewModel viewModel);

  @Nullable
  public InviteCoPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardCopassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardCopassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgCardCopassengerBinding>inflateInternal(inflater, R.layout.nltg_card_copassenger, root, attachToRoot, component);
  }

  @NonNull
  public static NltgCardCopassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardCopassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NltgCardCopassengerBinding>inflateInternal(inflater, R.layout.nltg_card_copassenger, null, false, component);
  }

  @NonNull
  public static NltgCardCopassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardCopassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from nltg_card_copassenger, because bind
    // resolves the binding class by that layout id.
    return (NltgCardCopassengerBinding)bind(component, view, R.layout.nltg_card_copassenger);
  }
}
