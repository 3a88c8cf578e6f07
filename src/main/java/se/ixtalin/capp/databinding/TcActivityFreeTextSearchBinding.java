/*
 * Declares the binding contract for the free-text search screen: the tab strip, the toolbar
 * container and the view pager, plus a bindable FreeTextSearchViewModel. Subclasses implement
 * setViewModel to store the model and trigger rebinding. The static inflate and bind overloads all
 * target the same layout, and the shorter forms pass the default binding component from
 * DataBindingUtil.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchViewModel;

public abstract class TcActivityFreeTextSearchBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses assign this in setViewModel. getViewModel returns it as-is, so it is null until a
   * model is set.
   */
  @Bindable
  protected FreeTextSearchViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected TcActivityFreeTextSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, LinearLayout toolbarContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FreeTextSearchViewModel viewModel);

  @Nullable
  public FreeTextSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcActivityFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<TcActivityFreeTextSearchBinding>inflateInternal(inflater, R.layout.tc_activity_free_text_search, root, attachToRoot, component);
  }

  @NonNull
  public static TcActivityFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<TcActivityFreeTextSearchBinding>inflateInternal(inflater, R.layout.tc_activity_free_text_search, null, false, component);
  }

  @NonNull
  public static TcActivityFreeTextSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityFreeTextSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that are already inflated for this layout. The cast holds only if view came from
    // R.layout.tc_activity_free_text_search.
    return (TcActivityFreeTextSearchBinding)bind(component, view, R.layout.tc_activity_free_text_search);
  }
}
