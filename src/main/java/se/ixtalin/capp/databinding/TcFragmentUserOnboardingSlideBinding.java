/*
 * Abstract data binding for an onboarding slide layout with an image, a title and a subtitle view,
 * plus a view model variable. The two-argument inflate and bind overloads add the default binding
 * component, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The concrete subclass is what moves view model values into the three views.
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
import se.ixtalin.capp.viewmodels.onboarding.UserOnboardingSlideViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcFragmentUserOnboardingSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onBoardingTextImage;

  @NonNull
  public final TcTextView userOnboardingSlideSubtitle;

  @NonNull
  public final TcTextView userOnboardingSlideTitle;

  @Bindable
  protected UserOnboardingSlideViewModel mViewModel;

  /**
   * The view fields are final, so each binding stays tied to the views it was built with.
   */
  protected TcFragmentUserOnboardingSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView onBoardingTextImage, TcTextView userOnboardingSlideSubtitle,
      TcTextView userOnboardingSlideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingTextImage = onBoardingTextImage;
    this.userOnboardingSlideSubtitle = userOnboardingSlideSubtitle;
    this.userOnboardingSlideTitle = userOnboardingSlideTitle;
  }

  /**
   * Implementations record the model, observe it and schedule a rebind of the slide's image and
   * texts.
   */
  public abstract void setViewModel(@Nullable UserOnboardingSlideViewModel viewModel);

  @Nullable
  public UserOnboardingSlideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcFragmentUserOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcFragmentUserOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<TcFragmentUserOnboardingSlideBinding>inflateInternal(inflater, R.layout.tc_fragment_user_onboarding_slide, root, attachToRoot, component);
  }

  @NonNull
  public static TcFragmentUserOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcFragmentUserOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<TcFragmentUserOnboardingSlideBinding>inflateInternal(inflater, R.layout.tc_fragment_user_onboarding_slide, null, false, component);
  }

  public static TcFragmentUserOnboardingSlideBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcFragmentUserOnboardingSlideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the onboarding slide layout.
    return (TcFragmentUserOnboardingSlideBinding)bind(component, view, R.layout.tc_fragment_user_onboarding_slide);
  }
}
