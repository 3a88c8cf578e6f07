/*
 * Declares the binding type for the tour-operator contact card layout. It holds the two bound
 * views (a card and a text view) and the bindable view model, while the concrete subclass supplies
 * setViewModel and the update logic. The static inflate and bind helpers either create a binding
 * for that layout or attach one to an existing view. The shorter overloads pass the default
 * binding component to the component-taking overloads.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactTourOperatorCardViewModel;

public abstract class TcCardContactTourOperatorBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final BaseCardView tcContactTourOperatorContent;

  @NonNull
  public final TextView tcContactTourOperatorText;

  /**
   * Holds the current view model; getViewModel returns it, and the subclass's setViewModel writes
   * it before scheduling a rebind.
   */
  @Bindable
  protected ContactTourOperatorCardViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located by the subclass.
   */
  protected TcCardContactTourOperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCardView tcContactTourOperatorContent, TextView tcContactTourOperatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcContactTourOperatorContent = tcContactTourOperatorContent;
    this.tcContactTourOperatorText = tcContactTourOperatorText;
  }

  public abstract void setViewModel(@Nullable ContactTourOperatorCardViewModel viewModel);

  @Nullable
  public ContactTourOperatorCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static TcCardContactTourOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardContactTourOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcCardContactTourOperatorBinding>inflateInternal(inflater, R.layout.tc_card_contact_tour_operator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @NonNull
  public static TcCardContactTourOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcCardContactTourOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcCardContactTourOperatorBinding>inflateInternal(inflater, R.layout.tc_card_contact_tour_operator, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static TcCardContactTourOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TcCardContactTourOperatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TcCardContactTourOperatorBinding)bind(component, view, R.layout.tc_card_contact_tour_operator);
  }
}
