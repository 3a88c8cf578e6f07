/*
 * Declares the data-bound no-content layout: four views (background image, icon, text and title)
 * and one bindable variable, a NoContentInterface container, whose setter is left to a subclass.
 * Every static inflate and bind method reaches ViewDataBinding's inflateInternal or bind with
 * layout tc_widget_no_content. Each one either uses the default DataBindingComponent or takes one
 * passed in, and returns the result typed as this class.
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
import se.ixtalin.capp.viewmodels.NoContentInterface;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcWidgetNoContentBinding extends ViewDataBinding {
  @Bindable
  protected NoContentInterface mContainer;

  public final ImageView background;

  public final ImageView icon;

  public final TcTextView text;

  public final TcTextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass in this document passes
   * 0.
   */
  protected TcWidgetNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, TcTextView text, TcTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  /**
   * The subclass in this document stores the value, sets a dirty bit and requests a rebind; null
   * is allowed.
   */
  public abstract void setContainer(@Nullable NoContentInterface Container);

  @Nullable
  public NoContentInterface getContainer() {
    return mContainer;
  }

  @NonNull
  public static TcWidgetNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TcWidgetNoContentBinding>inflateInternal(inflater, R.layout.tc_widget_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static TcWidgetNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<TcWidgetNoContentBinding>inflateInternal(inflater, R.layout.tc_widget_no_content, null, false, component);
  }

  @NonNull
  public static TcWidgetNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcWidgetNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for the layout id to this type.
    return (TcWidgetNoContentBinding)bind(component, view, R.layout.tc_widget_no_content);
  }
}
