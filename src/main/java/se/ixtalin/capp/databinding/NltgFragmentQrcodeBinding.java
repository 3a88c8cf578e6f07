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
import java.lang.Deprecated;
import java.lang.Object;
import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.viewmodel.trip.card.boardingPass.BoardingPassViewModel;

public abstract class NltgFragmentQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @Bindable
  protected BoardingPassViewModel mViewModel;

  protected NltgFragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
  }

  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_fragment_qrcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NltgFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgFragmentQrcodeBinding>inflateInternal(inflater, R.layout.nltg_fragment_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static NltgFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nltg_fragment_qrcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NltgFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NltgFragmentQrcodeBinding>inflateInternal(inflater, R.layout.nltg_fragment_qrcode, null, false, component);
  }

  public static NltgFragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NltgFragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NltgFragmentQrcodeBinding)bind(component, view, R.layout.nltg_fragment_qrcode);
  }
}
