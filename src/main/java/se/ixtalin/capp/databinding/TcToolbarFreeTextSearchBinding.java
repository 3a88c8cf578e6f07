/*
 * Declares the typed handle for the free-text search toolbar layout. It exposes the SearchView and
 * the Toolbar and keeps the current FreeTextSearchToolbarViewModel, while a subclass implements
 * setViewModel and the binding logic. The static factories inflate or map
 * tc_toolbar_free_text_search through ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil's default component.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchToolbarViewModel;

public abstract class TcToolbarFreeTextSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FreeTextSearchToolbarViewModel mViewModel;

  protected TcToolbarFreeTextSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FreeTextSearchToolbarViewModel viewModel);

  @Nullable
  public FreeTextSearchToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcToolbarFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not use the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcToolbarFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TcToolbarFreeTextSearchBinding)inflateInternal(inflater, R.layout.tc_toolbar_free_text_search, root, attachToRoot, component);
  }

  @NonNull
  public static TcToolbarFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcToolbarFreeTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() into a view
    // hierarchy.
    return (TcToolbarFreeTextSearchBinding)inflateInternal(inflater, R.layout.tc_toolbar_free_text_search, null, false, component);
  }

  public static TcToolbarFreeTextSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcToolbarFreeTextSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view inflated from tc_toolbar_free_text_search instead of inflating a new
    // one.
    return (TcToolbarFreeTextSearchBinding)bind(component, view, R.layout.tc_toolbar_free_text_search);
  }
}
