/*
 * Gives typed access to the card view at the root of the tc_card_ancillaries layout and holds the
 * AncillariesCardViewModel bound to it, while a subclass supplies the setter. Every inflate and
 * bind overload reaches ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.ancillaries.AncillariesCardViewModel;

public abstract class TcCardAncillariesBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout. The subclass sets its title, link text, link visibility
   * and click listener from the view model.
   */
  @NonNull
  public final SimpleCardView ancillaryCardContent;

  /**
   * Only the subclass setter changes this field. getViewModel returns null until a model is set.
   */
  @Bindable
  protected AncillariesCardViewModel mViewModel;

  protected TcCardAncillariesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleCardView ancillaryCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancillaryCardContent = ancillaryCardContent;
  }

  public abstract void setViewModel(@Nullable AncillariesCardViewModel viewModel);

  @Nullable
  public AncillariesCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcCardAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<TcCardAncillariesBinding>inflateInternal(inflater, R.layout.tc_card_ancillaries, root, attachToRoot, component);
  }

  @NonNull
  public static TcCardAncillariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardAncillariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the new root unattached.
    return ViewDataBinding.<TcCardAncillariesBinding>inflateInternal(inflater, R.layout.tc_card_ancillaries, null, false, component);
  }

  public static TcCardAncillariesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardAncillariesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating new views.
    return (TcCardAncillariesBinding)bind(component, view, R.layout.tc_card_ancillaries);
  }
}
