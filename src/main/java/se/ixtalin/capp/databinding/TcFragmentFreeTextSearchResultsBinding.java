/*
 * Abstract data binding for the free-text search results layout, exposing its results RecyclerView
 * and a view model variable. The two-argument inflate and bind overloads fill in the default
 * binding component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, and those library calls create the concrete binding. Subclasses hold the
 * logic that pushes view model values into the list.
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
import androidx.recyclerview.widget.RecyclerView;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.FreeTextSearchTabViewModel;

public abstract class TcFragmentFreeTextSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultsList;

  @Bindable
  protected FreeTextSearchTabViewModel mViewModel;

  protected TcFragmentFreeTextSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsList = resultsList;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the list reflects
   * the new model.
   */
  public abstract void setViewModel(@Nullable FreeTextSearchTabViewModel viewModel);

  @Nullable
  public FreeTextSearchTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcFragmentFreeTextSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcFragmentFreeTextSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<TcFragmentFreeTextSearchResultsBinding>inflateInternal(inflater, R.layout.tc_fragment_free_text_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static TcFragmentFreeTextSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcFragmentFreeTextSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view have no parent to resolve
    // against, so they are not applied.
    return ViewDataBinding.<TcFragmentFreeTextSearchResultsBinding>inflateInternal(inflater, R.layout.tc_fragment_free_text_search_results, null, false, component);
  }

  public static TcFragmentFreeTextSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcFragmentFreeTextSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the library resolves the binding class
    // from the layout id.
    return (TcFragmentFreeTextSearchResultsBinding)bind(component, view, R.layout.tc_fragment_free_text_search_results);
  }
}
