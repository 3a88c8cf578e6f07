/*
 * Declares the binding surface for the contact destination item layout: the contact hours and
 * contact text views, plus a bindable ContactDestinationItemViewModel that a concrete subclass
 * applies in setViewModel. Every static inflate and bind overload resolves to
 * tc_contact_destination_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.contact.ContactDestinationItemViewModel;

public abstract class TcContactDestinationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactHours;

  @NonNull
  public final TextView contactText;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ContactDestinationItemViewModel mViewModel;

  /**
   * The concrete subclass hands in the views after mapping the layout; _localFieldCount is how
   * many observables it may register.
   */
  protected TcContactDestinationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactHours, TextView contactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactHours = contactHours;
    this.contactText = contactText;
  }

  public abstract void setViewModel(@Nullable ContactDestinationItemViewModel viewModel);

  @Nullable
  public ContactDestinationItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the inflated view stays
   * detached.
   */
  @NonNull
  public static TcContactDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcContactDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcContactDestinationItemBinding>inflateInternal(inflater, R.layout.tc_contact_destination_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null as root and false as attachToRoot.
   */
  @NonNull
  public static TcContactDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcContactDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TcContactDestinationItemBinding>inflateInternal(inflater, R.layout.tc_contact_destination_item, null, false, component);
  }

  public static TcContactDestinationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast to this type, so the view must have been inflated from
   * tc_contact_destination_item.
   */
  @Deprecated
  public static TcContactDestinationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TcContactDestinationItemBinding)bind(component, view, R.layout.tc_contact_destination_item);
  }
}
