/*
 * An abstract data-binding base for the tc_activity_user_onboarding layout. It exposes the dots
 * list, the slide button and the pager, and holds the bindable onboarding view model, whose setter
 * a subclass must supply. The non-deprecated inflate and bind factories fill in DataBindingUtil's
 * default component and delegate to the deprecated variants. Those variants call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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
import androidx.viewpager.widget.ViewPager;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingViewModel;
import se.ixtalin.capp.widget.TcRoundedButton;

public abstract class TcActivityUserOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userOnboardingDots;

  @NonNull
  public final TcRoundedButton userOnboardingSlideButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected UserOnboardingViewModel mViewModel;

  protected TcActivityUserOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView userOnboardingDots,
      TcRoundedButton userOnboardingSlideButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userOnboardingDots = userOnboardingDots;
    this.userOnboardingSlideButton = userOnboardingSlideButton;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserOnboardingViewModel viewModel);

  @Nullable
  public UserOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcActivityUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcActivityUserOnboardingBinding>inflateInternal(inflater, R.layout.tc_activity_user_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static TcActivityUserOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityUserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<TcActivityUserOnboardingBinding>inflateInternal(inflater, R.layout.tc_activity_user_onboarding, null, false, component);
  }

  @NonNull
  public static TcActivityUserOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityUserOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout. The cast relies on the view
    // actually coming from tc_activity_user_onboarding.
    return (TcActivityUserOnboardingBinding)bind(component, view, R.layout.tc_activity_user_onboarding);
  }
}
