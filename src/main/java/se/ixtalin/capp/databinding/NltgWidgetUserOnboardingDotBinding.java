/*
 * Ties the onboarding dot widget layout to a UserOnboardingDotViewModel through androidx data
 * binding. The static inflate and bind factories point ViewDataBinding at the dot layout resource
 * and return the generated subclass. That subclass stores the view model given to setViewModel and
 * refreshes the dot image from it. No view fields are exposed, so callers reach the layout only
 * through getRoot.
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
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingDotViewModel;

public abstract class NltgWidgetUserOnboardingDotBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel, and stays null until one is set.
   */
  @Bindable
  protected UserOnboardingDotViewModel mViewModel;

  /**
   * Takes no view arguments, so this class keeps no references to child views.
   */
  protected NltgWidgetUserOnboardingDotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the value, starts listening to its property changes and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable UserOnboardingDotViewModel viewModel);

  @Nullable
  public UserOnboardingDotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgWidgetUserOnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgWidgetUserOnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgWidgetUserOnboardingDotBinding>inflateInternal(inflater, R.layout.nltg_widget_user_onboarding_dot, root, attachToRoot, component);
  }

  @NonNull
  public static NltgWidgetUserOnboardingDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgWidgetUserOnboardingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NltgWidgetUserOnboardingDotBinding>inflateInternal(inflater, R.layout.nltg_widget_user_onboarding_dot, null, false, component);
  }

  @NonNull
  public static NltgWidgetUserOnboardingDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgWidgetUserOnboardingDotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from the dot layout, and returns the binding for it.
    return (NltgWidgetUserOnboardingDotBinding)bind(component, view, R.layout.nltg_widget_user_onboarding_dot);
  }
}
