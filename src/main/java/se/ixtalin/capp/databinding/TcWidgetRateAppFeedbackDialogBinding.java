/*
 * Declares the data-binding base type for the rate-app feedback dialog layout: five public view
 * fields, a bindable view model, and static factories that inflate or bind that layout. Each
 * factory ends in a call into ViewDataBinding with R.layout.tc_widget_rate_app_feedback_dialog.
 * The concrete subclass fills in setViewModel and decides how the view model's values reach the
 * views.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.feedback.RateAppAbstractViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcWidgetRateAppFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button tcRateAppLoveAppNo;

  @NonNull
  public final Button tcRateAppLoveAppNotNow;

  @NonNull
  public final TcTextView tcRateAppLoveAppSubtitle;

  @NonNull
  public final TcTextView tcRateAppLoveAppTitle;

  @NonNull
  public final Button tcRateAppLoveAppYes;

  /**
   * Holds the model last passed to setViewModel and is read back by getViewModel; the subclass
   * assigns it before it schedules a rebind.
   */
  @Bindable
  protected RateAppAbstractViewModel mViewModel;

  protected TcWidgetRateAppFeedbackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tcRateAppLoveAppNo, Button tcRateAppLoveAppNotNow,
      TcTextView tcRateAppLoveAppSubtitle, TcTextView tcRateAppLoveAppTitle,
      Button tcRateAppLoveAppYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcRateAppLoveAppNo = tcRateAppLoveAppNo;
    this.tcRateAppLoveAppNotNow = tcRateAppLoveAppNotNow;
    this.tcRateAppLoveAppSubtitle = tcRateAppLoveAppSubtitle;
    this.tcRateAppLoveAppTitle = tcRateAppLoveAppTitle;
    this.tcRateAppLoveAppYes = tcRateAppLoveAppYes;
  }

  /**
   * Implementations must store the model, register for its change notifications and request a
   * rebind. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable RateAppAbstractViewModel viewModel);

  @Nullable
  public RateAppAbstractViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcWidgetRateAppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component that DataBindingUtil currently holds as the default, so callers that
    // have no component of their own still go through the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetRateAppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding, cast to this type;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<TcWidgetRateAppFeedbackDialogBinding>inflateInternal(inflater, R.layout.tc_widget_rate_app_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TcWidgetRateAppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetRateAppFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<TcWidgetRateAppFeedbackDialogBinding>inflateInternal(inflater, R.layout.tc_widget_rate_app_feedback_dialog, null, false, component);
  }

  public static TcWidgetRateAppFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcWidgetRateAppFeedbackDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast assumes the view really
    // came from this layout.
    return (TcWidgetRateAppFeedbackDialogBinding)bind(component, view, R.layout.tc_widget_rate_app_feedback_dialog);
  }
}
