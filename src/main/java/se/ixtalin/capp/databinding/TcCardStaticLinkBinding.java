/*
 * Declares the binding type for the tc_card_static_link layout. It holds a nullable
 * StaticLinkCardViewModel that subclasses set, and offers static factories. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.StaticLinkCardViewModel;

public abstract class TcCardStaticLinkBinding extends ViewDataBinding {
  @Bindable
  protected StaticLinkCardViewModel mViewModel;

  protected TcCardStaticLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to subclasses; getViewModel returns only what they store in mViewModel.
   */
  public abstract void setViewModel(@Nullable StaticLinkCardViewModel viewModel);

  @Nullable
  public StaticLinkCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardStaticLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardStaticLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null, and then it is
    // not attached.
    return ViewDataBinding.<TcCardStaticLinkBinding>inflateInternal(inflater, R.layout.tc_card_static_link, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardStaticLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardStaticLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is never attached to any parent
    // here.
    return ViewDataBinding.<TcCardStaticLinkBinding>inflateInternal(inflater, R.layout.tc_card_static_link, null, false, component);
  }

  /**
   * The view is expected to come from the tc_card_static_link layout, since that id is passed to
   * the underlying bind.
   */
  public static TcCardStaticLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardStaticLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcCardStaticLinkBinding)bind(component, view, R.layout.tc_card_static_link);
  }
}
