/*
 * Declares the typed handle for the simple FAQ row layout, carrying only a
 * SearchTabResultSimpleFAQItemViewModel and no public view fields. inflate builds the view from
 * tc_search_simple_faq, and bind wraps an existing view of that layout. In both cases
 * ViewDataBinding returns the concrete subclass, whose setViewModel stores the model that
 * getViewModel reads back.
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
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleFAQItemViewModel;

public abstract class TcSearchSimpleFaqBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs.
   */
  @Bindable
  protected SearchTabResultSimpleFAQItemViewModel mViewModel;

  /**
   * Takes no view arguments, because the subclass holds its own views.
   */
  protected TcSearchSimpleFaqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchTabResultSimpleFAQItemViewModel viewModel);

  @Nullable
  public SearchTabResultSimpleFAQItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchSimpleFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchSimpleFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcSearchSimpleFaqBinding>inflateInternal(inflater, R.layout.tc_search_simple_faq, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchSimpleFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchSimpleFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcSearchSimpleFaqBinding>inflateInternal(inflater, R.layout.tc_search_simple_faq, null, false, component);
  }

  public static TcSearchSimpleFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the tc_search_simple_faq layout.
   */
  @Deprecated
  public static TcSearchSimpleFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcSearchSimpleFaqBinding)bind(component, view, R.layout.tc_search_simple_faq);
  }
}
