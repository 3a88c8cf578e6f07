/*
 * Declares the typed handle for the tc_search_article layout: three view references fixed at
 * construction, the bound article view model, and static factories that either inflate that layout
 * or attach to a view that is already inflated. A subclass gets the views through the base
 * constructor and must implement setViewModel, which fills mViewModel; getViewModel only returns
 * that field. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. As a result, every path ends in inflateInternal or the
 * base bind with the same layout id.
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
import se.ixtalin.capp.viewmodels.search.SearchTabResultArticleItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcSearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tcSearchArticleArrow;

  @NonNull
  public final ImageView tcSearchArticleImage;

  @NonNull
  public final TcTextView tcSearchArticleTitle;

  @Bindable
  protected SearchTabResultArticleItemViewModel mViewModel;

  /**
   * Both image views share a type, so passing the arrow and the article image in the wrong order
   * would still compile; the order here must match the field order.
   */
  protected TcSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tcSearchArticleArrow, ImageView tcSearchArticleImage,
      TcTextView tcSearchArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcSearchArticleArrow = tcSearchArticleArrow;
    this.tcSearchArticleImage = tcSearchArticleImage;
    this.tcSearchArticleTitle = tcSearchArticleTitle;
  }

  public abstract void setViewModel(@Nullable SearchTabResultArticleItemViewModel viewModel);

  @Nullable
  public SearchTabResultArticleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<TcSearchArticleBinding>inflateInternal(inflater, R.layout.tc_search_article, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<TcSearchArticleBinding>inflateInternal(inflater, R.layout.tc_search_article, null, false, component);
  }

  public static TcSearchArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is then
    // cast to this type.
    return (TcSearchArticleBinding)bind(component, view, R.layout.tc_search_article);
  }
}
