/*
 * Abstract data binding for the link-buttons header layout. It exposes no views and no variables,
 * only static inflate and bind overloads. The shorter overloads fill in the default binding
 * component, and each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public abstract class TcLinkButtonsHeaderViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass their own local field count; the implementation shown passes 0.
   */
  protected TcLinkButtonsHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TcLinkButtonsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcLinkButtonsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<TcLinkButtonsHeaderViewBinding>inflateInternal(inflater, R.layout.tc_link_buttons_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static TcLinkButtonsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcLinkButtonsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<TcLinkButtonsHeaderViewBinding>inflateInternal(inflater, R.layout.tc_link_buttons_header_view, null, false, component);
  }

  public static TcLinkButtonsHeaderViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcLinkButtonsHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (TcLinkButtonsHeaderViewBinding)bind(component, view, R.layout.tc_link_buttons_header_view);
  }
}
