/*
 * Declares the typed binding for the insurance contact card: a BaseCardView root, one body
 * TextView and the ContactInsuranceCardViewModel kept in mViewModel, which a subclass sets through
 * setViewModel. The static inflate and bind factories build instances for the
 * tc_card_contact_insurance layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.BaseCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactInsuranceCardViewModel;

public abstract class TcCardContactInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final BaseCardView tcContactInsuranceContent;

  @NonNull
  public final TextView tcContactInsuranceText;

  @Bindable
  protected ContactInsuranceCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass uses; the two views come
   * from the subclass's mapped layout.
   */
  protected TcCardContactInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCardView tcContactInsuranceContent, TextView tcContactInsuranceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcContactInsuranceContent = tcContactInsuranceContent;
    this.tcContactInsuranceText = tcContactInsuranceText;
  }

  public abstract void setViewModel(@Nullable ContactInsuranceCardViewModel viewModel);

  @Nullable
  public ContactInsuranceCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardContactInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardContactInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tc_card_contact_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardContactInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TcCardContactInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached (root null, attachToRoot false).
    return ViewDataBinding.<TcCardContactInsuranceBinding>inflateInternal(inflater, R.layout.tc_card_contact_insurance, null, false, component);
  }

  public static TcCardContactInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardContactInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view already inflated from this layout, and the result is cast to this
    // binding type.
    return (TcCardContactInsuranceBinding)bind(component, view, R.layout.tc_card_contact_insurance);
  }

  }
