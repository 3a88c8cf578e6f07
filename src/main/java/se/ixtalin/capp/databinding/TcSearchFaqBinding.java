/*
 * Typed handle for the tc_search_faq layout: it exposes the arrow image and title text views given
 * to its constructor, holds the bound FAQ item view model and provides static inflate and bind
 * factories. A subclass must implement setViewModel to fill mViewModel, which getViewModel returns
 * unchanged and which is null until set. Overloads without a component pass DataBindingUtil's
 * default component to the ones that take one, and those build the binding from the same layout
 * id.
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
import se.ixtalin.capp.viewmodels.search.SearchTabResultFAQItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcSearchFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tcSearchFaqArrow;

  @NonNull
  public final TcTextView tcSearchFaqTitle;

  @Bindable
  protected SearchTabResultFAQItemViewModel mViewModel;

  protected TcSearchFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tcSearchFaqArrow, TcTextView tcSearchFaqTitle) {
    // The views are stored in final fields, so the same objects are kept for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tcSearchFaqArrow = tcSearchFaqArrow;
    this.tcSearchFaqTitle = tcSearchFaqTitle;
  }

  public abstract void setViewModel(@Nullable SearchTabResultFAQItemViewModel viewModel);

  @Nullable
  public SearchTabResultFAQItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TcSearchFaqBinding>inflateInternal(inflater, R.layout.tc_search_faq, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must place the returned view itself.
    return ViewDataBinding.<TcSearchFaqBinding>inflateInternal(inflater, R.layout.tc_search_faq, null, false, component);
  }

  public static TcSearchFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the result is cast to this type.
    return (TcSearchFaqBinding)bind(component, view, R.layout.tc_search_faq);
  }
}
