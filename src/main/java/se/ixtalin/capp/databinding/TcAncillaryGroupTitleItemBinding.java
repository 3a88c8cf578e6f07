/*
 * Abstract data binding for the ancillary group title item layout, holding one bindable view
 * model. Its static inflate and bind methods create or attach the layout through ViewDataBinding
 * and cast the result to this type. Subclasses implement setViewModel, which decides how the model
 * reaches the views.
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

import se.ixtalin.capp.presentation.viewmodel.trip.ancillaries.AncillaryGroupTitleViewModel;

public abstract class TcAncillaryGroupTitleItemBinding extends ViewDataBinding {

  protected TcAncillaryGroupTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AncillaryGroupTitleViewModel viewModel);

  @Nullable
  public AncillaryGroupTitleViewModel getViewModel() {
    // Returns whatever setViewModel last stored, null if it was never called.
    return mViewModel;
  }

  @Bindable
  protected AncillaryGroupTitleViewModel mViewModel;

  @NonNull
  public static TcAncillaryGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates tc_ancillary_group_title_item into root, attaches it only if
    // attachToRoot is true, and returns the binding made for that layout.
    return (TcAncillaryGroupTitleItemBinding)ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_ancillary_group_title_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TcAncillaryGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryGroupTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (TcAncillaryGroupTitleItemBinding)ViewDataBinding.inflateInternal(inflater, se.ixtalin.capp.R.layout.tc_ancillary_group_title_item, null, false, bindingComponent);
  }
  @NonNull
  public static TcAncillaryGroupTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TcAncillaryGroupTitleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (TcAncillaryGroupTitleItemBinding)bind(bindingComponent, view, se.ixtalin.capp.R.layout.tc_ancillary_group_title_item);
  }
}
