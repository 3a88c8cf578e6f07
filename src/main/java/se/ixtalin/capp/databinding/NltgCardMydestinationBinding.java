/*
 * Declares the typed binding for the nltg_card_mydestination layout. It holds a
 * MyDestinationViewModel but exposes no view fields. Subclasses implement setViewModel to store
 * the model and schedule a rebind. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.MyDestinationViewModel;

public abstract class NltgCardMydestinationBinding extends ViewDataBinding {
  @Bindable
  protected MyDestinationViewModel mViewModel;

  /**
   * No view references are passed up, because the subclass keeps its own private reference to the
   * root card view.
   */
  protected NltgCardMydestinationBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyDestinationViewModel viewModel);

  @Nullable
  public MyDestinationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardMydestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardMydestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated card to root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<NltgCardMydestinationBinding>inflateInternal(inflater, R.layout.nltg_card_mydestination, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NltgCardMydestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardMydestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller has to place the returned root view in a hierarchy.
    return ViewDataBinding.<NltgCardMydestinationBinding>inflateInternal(inflater, R.layout.nltg_card_mydestination, null, false, bindingComponent);
  }

  @NonNull
  public static NltgCardMydestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardMydestinationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an nltg_card_mydestination layout, since the base bind result is
    // cast to this type.
    return (NltgCardMydestinationBinding)bind(bindingComponent, view, R.layout.nltg_card_mydestination);
  }
}
