/*
 * Declares the data-binding base type for the timer layout: five TcTextView fields and a bindable
 * TimerViewModel. Static factories inflate or bind R.layout.tc_widget_timer through
 * ViewDataBinding. The no-component overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component. A subclass supplies setViewModel and
 * the logic that moves the model's values into the views.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.TimerViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcWidgetTimerBinding extends ViewDataBinding {
  @NonNull
  public final TcTextView first;

  @NonNull
  public final TcTextView firstSecondDivider;

  @NonNull
  public final TcTextView minutesSecondsDivider;

  @NonNull
  public final TcTextView second;

  @NonNull
  public final TcTextView third;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, or null if none has been
   * set.
   */
  @Bindable
  protected TimerViewModel mViewModel;

  /**
   * Stores each view once; after construction these fields do not change.
   */
  protected TcWidgetTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TcTextView first, TcTextView firstSecondDivider, TcTextView minutesSecondsDivider,
      TcTextView second, TcTextView third) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.firstSecondDivider = firstSecondDivider;
    this.minutesSecondsDivider = minutesSecondsDivider;
    this.second = second;
    this.third = third;
  }

  /**
   * Implementations are expected to store the model and request a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable TimerViewModel viewModel);

  @Nullable
  public TimerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcWidgetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through. When it is false, the caller adds the returned root to the
    // parent itself.
    return ViewDataBinding.<TcWidgetTimerBinding>inflateInternal(inflater, R.layout.tc_widget_timer, root, attachToRoot, component);
  }

  @NonNull
  public static TcWidgetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's current default component on to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<TcWidgetTimerBinding>inflateInternal(inflater, R.layout.tc_widget_timer, null, false, component);
  }

  public static TcWidgetTimerBinding bind(@NonNull View view) {
    // Binds with the default component to a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcWidgetTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the timer layout.
    return (TcWidgetTimerBinding)bind(component, view, R.layout.tc_widget_timer);
  }
}
