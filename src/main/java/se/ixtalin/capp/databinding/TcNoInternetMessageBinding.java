/*
 * Abstract data binding for the no-internet message layout, exposing its message TextView and a
 * String variable holding the message. The two-argument inflate and bind overloads fill in the
 * default binding component. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and a subclass supplies setMessage.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;

public abstract class TcNoInternetMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView noInternetMessage;

  @Bindable
  protected String mMessage;

  protected TcNoInternetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noInternetMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetMessage = noInternetMessage;
  }

  /**
   * Implementations store the text in mMessage and arrange for the view to be rebound.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static TcNoInternetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcNoInternetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<TcNoInternetMessageBinding>inflateInternal(inflater, R.layout.tc_no_internet_message, root, attachToRoot, component);
  }

  @NonNull
  public static TcNoInternetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcNoInternetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root-level layout_ attributes are not applied.
    return ViewDataBinding.<TcNoInternetMessageBinding>inflateInternal(inflater, R.layout.tc_no_internet_message, null, false, component);
  }

  public static TcNoInternetMessageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcNoInternetMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the no-internet message layout.
    return (TcNoInternetMessageBinding)bind(component, view, R.layout.tc_no_internet_message);
  }
}
