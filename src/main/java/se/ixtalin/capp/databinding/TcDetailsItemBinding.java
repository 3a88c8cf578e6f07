/*
 * Declares the binding for the tc_details_item layout: three public child views, the
 * DetailsViewModel they show, and factories that either inflate the layout or attach to a view
 * already inflated from it. Each factory hands the layout id to the data binding runtime, which
 * returns the concrete subclass that implements setViewModel and the view updates.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.details.DetailsViewModel;

public abstract class TcDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailAction;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailIcon;

  /**
   * The subclass reads from this model; getViewModel returns it as stored, so it is null until one
   * is set.
   */
  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the three views are
   * stored as given.
   */
  protected TcDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailAction, TextView detailDescription, ImageView detailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAction = detailAction;
    this.detailDescription = detailDescription;
    this.detailIcon = detailIcon;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the root is attached to the parent only when attachToRoot is true.
   */
  @NonNull
  public static TcDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcDetailsItemBinding>inflateInternal(inflater, R.layout.tc_details_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static TcDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcDetailsItemBinding>inflateInternal(inflater, R.layout.tc_details_item, null, false, component);
  }

  @NonNull
  public static TcDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TcDetailsItemBinding)bind(component, view, R.layout.tc_details_item);
  }
}
