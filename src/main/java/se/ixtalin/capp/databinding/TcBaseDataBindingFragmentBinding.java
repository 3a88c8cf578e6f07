/*
 * Gives typed access to the views of the tc_base_data_binding_fragment layout and holds the base
 * view model bound to them, while a subclass supplies the setter for that model. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are fixed at construction,
 * and only mBaseViewModel changes afterwards.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.base.BaseDataBindingViewModel;

public abstract class TcBaseDataBindingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View cancelableView;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so callers reach
   * the toolbar's views and variables through it.
   */
  @NonNull
  public final TcDataBindingToolbarBinding toolbar;

  @Bindable
  protected BaseDataBindingViewModel mBaseViewModel;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected TcBaseDataBindingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cancelableView, ConstraintLayout mainContent,
      TcDataBindingToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelableView = cancelableView;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted, and
   * getBaseViewModel then returns it.
   */
  public abstract void setBaseViewModel(@Nullable BaseDataBindingViewModel baseViewModel);

  @Nullable
  public BaseDataBindingViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static TcBaseDataBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcBaseDataBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TcBaseDataBindingFragmentBinding>inflateInternal(inflater, R.layout.tc_base_data_binding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TcBaseDataBindingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcBaseDataBindingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the new root view is left unattached.
    return ViewDataBinding.<TcBaseDataBindingFragmentBinding>inflateInternal(inflater, R.layout.tc_base_data_binding_fragment, null, false, component);
  }

  public static TcBaseDataBindingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcBaseDataBindingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout instead of creating new views.
    return (TcBaseDataBindingFragmentBinding)bind(component, view, R.layout.tc_base_data_binding_fragment);
  }
}
