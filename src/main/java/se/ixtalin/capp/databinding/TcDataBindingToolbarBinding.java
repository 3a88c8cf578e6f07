/*
 * Declares the binding surface for the toolbar layout: the Toolbar, its ConstraintLayout content,
 * the left and right action TcTextViews and the title TcTextView. A concrete subclass applies the
 * bindable BaseToolBarViewModel through setToolBarViewModel. The static inflate and bind overloads
 * all resolve to tc_data_binding_toolbar, and those without a component argument use
 * DataBindingUtil's default component.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.base.toolbar.BaseToolBarViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcDataBindingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final TcTextView toolbarLeftAction;

  @NonNull
  public final TcTextView toolbarRightAction;

  @NonNull
  public final TcTextView toolbarTitle;

  /**
   * Null until setToolBarViewModel is called; getToolBarViewModel returns it as is.
   */
  @Bindable
  protected BaseToolBarViewModel mToolBarViewModel;

  /**
   * The concrete subclass passes the mapped views in, and _localFieldCount tells the base class
   * how many observables it may register.
   */
  protected TcDataBindingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ConstraintLayout toolbarContent, TcTextView toolbarLeftAction,
      TcTextView toolbarRightAction, TcTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLeftAction = toolbarLeftAction;
    this.toolbarRightAction = toolbarRightAction;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setToolBarViewModel(@Nullable BaseToolBarViewModel toolBarViewModel);

  @Nullable
  public BaseToolBarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the toolbar view stays
   * detached.
   */
  @NonNull
  public static TcDataBindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcDataBindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcDataBindingToolbarBinding>inflateInternal(inflater, R.layout.tc_data_binding_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null as root and false as attachToRoot.
   */
  @NonNull
  public static TcDataBindingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcDataBindingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcDataBindingToolbarBinding>inflateInternal(inflater, R.layout.tc_data_binding_toolbar, null, false, component);
  }

  public static TcDataBindingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must have been inflated from
   * tc_data_binding_toolbar.
   */
  @Deprecated
  public static TcDataBindingToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TcDataBindingToolbarBinding)bind(component, view, R.layout.tc_data_binding_toolbar);
  }
}
