/*
 * Declares the typed handle for the show-more link layout, holding only an
 * AlgoliaSearchTabResultShowMoreViewModel and no public view fields. inflate creates the layout
 * from tc_search_show_more_link, and bind wraps an existing view. Both paths end in
 * ViewDataBinding, which returns the concrete subclass whose setViewModel fills mViewModel.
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
import se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabResultShowMoreViewModel;

public abstract class TcSearchShowMoreLinkBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AlgoliaSearchTabResultShowMoreViewModel mViewModel;

  /**
   * Takes no view arguments, so the subclass keeps any views it needs privately.
   */
  protected TcSearchShowMoreLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlgoliaSearchTabResultShowMoreViewModel viewModel);

  @Nullable
  public AlgoliaSearchTabResultShowMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchShowMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchShowMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcSearchShowMoreLinkBinding>inflateInternal(inflater, R.layout.tc_search_show_more_link, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchShowMoreLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchShowMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcSearchShowMoreLinkBinding>inflateInternal(inflater, R.layout.tc_search_show_more_link, null, false, component);
  }

  public static TcSearchShowMoreLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the tc_search_show_more_link layout.
   */
  @Deprecated
  public static TcSearchShowMoreLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcSearchShowMoreLinkBinding)bind(component, view, R.layout.tc_search_show_more_link);
  }
}
