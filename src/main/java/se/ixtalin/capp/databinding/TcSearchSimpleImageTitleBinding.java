/*
 * Declares the typed handle for the search result row that shows an image, a title and a subtitle.
 * It holds the three views and the current row view model, while a subclass supplies setViewModel
 * and the work of binding. Every static inflate and bind method goes through ViewDataBinding,
 * which inflates or maps the layout, and the result is cast to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.viewmodels.search.SearchTabResultSimpleImageTitleItemViewModel;
import se.ixtalin.capp.widget.TcTextView;

public abstract class TcSearchSimpleImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TcTextView subtitle;

  @NonNull
  public final TcTextView title;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a view model is set,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected SearchTabResultSimpleImageTitleItemViewModel mViewModel;

  protected TcSearchSimpleImageTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, TcTextView subtitle, TcTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SearchTabResultSimpleImageTitleItemViewModel viewModel);

  @Nullable
  public SearchTabResultSimpleImageTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcSearchSimpleImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchSimpleImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tc_search_simple_image_title under root and maps its views. The view is attached to
    // root only when attachToRoot is true.
    return (TcSearchSimpleImageTitleBinding)inflateInternal(inflater, R.layout.tc_search_simple_image_title, root, attachToRoot, component);
  }

  @NonNull
  public static TcSearchSimpleImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcSearchSimpleImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the root-taking overload with a null parent and no attaching, so the caller must
    // add getRoot() to a parent itself.
    return (TcSearchSimpleImageTitleBinding)inflateInternal(inflater, R.layout.tc_search_simple_image_title, null, false, component);
  }

  public static TcSearchSimpleImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcSearchSimpleImageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from tc_search_simple_image_title instead of inflating a new
    // one.
    return (TcSearchSimpleImageTitleBinding)bind(component, view, R.layout.tc_search_simple_image_title);
  }
}
