/*
 * Typed handle for the tc_search_category_header layout. It exposes no view fields, only the bound
 * header view model and static factories. A subclass implements setViewModel and fills mViewModel,
 * which getViewModel returns as is and which is null until set. Each overload without a component
 * passes DataBindingUtil's default component to its counterpart, so all inflation ends in
 * inflateInternal and all binding in the base bind, both with this layout id.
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
import se.ixtalin.capp.viewmodels.search.AlgoliaSearchTabResultHeaderViewModel;

public abstract class TcSearchCategoryHeaderBinding extends ViewDataBinding {

  @Bindable
  protected AlgoliaSearchTabResultHeaderViewModel mViewModel;

  protected TcSearchCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AlgoliaSearchTabResultHeaderViewModel viewModel);

  @Nullable
  public AlgoliaSearchTabResultHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TcSearchCategoryHeaderBinding>inflateInternal(inflater, R.layout.tc_search_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view has no parent and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<TcSearchCategoryHeaderBinding>inflateInternal(inflater, R.layout.tc_search_category_header, null, false, component);
  }

  public static TcSearchCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind create the matching binding for the view, which is then
    // cast to this type.
    return (TcSearchCategoryHeaderBinding)bind(component, view, R.layout.tc_search_category_header);
  }
}
