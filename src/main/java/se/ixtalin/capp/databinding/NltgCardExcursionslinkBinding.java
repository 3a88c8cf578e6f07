/*
 * Declares the typed binding for the nltg_card_excursionslink layout. It exposes that layout's
 * background ImageView and SimpleCardView as final fields and keeps an ExcursionsLinkViewModel in
 * mViewModel. The static inflate and bind factories create or attach an instance for that layout,
 * and a subclass implements setViewModel to push the model's values into the two views.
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
import se.ixtalin.capp.presentation.ui.view.card.SimpleCardView;
import se.ixtalin.capp.presentation.viewmodel.trip.card.link.ExcursionsLinkViewModel;

public abstract class NltgCardExcursionslinkBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, where the Impl takes it from binding slot 1.
   */
  @NonNull
  public final ImageView excursionsLinkBackgroundImage;

  /**
   * Assigned once in the constructor, where the Impl takes it from binding slot 0.
   */
  @NonNull
  public final SimpleCardView excursionsLinkCardContent;

  @Bindable
  protected ExcursionsLinkViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, and the Impl passes 2.
   */
  protected NltgCardExcursionslinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView excursionsLinkBackgroundImage, SimpleCardView excursionsLinkCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excursionsLinkBackgroundImage = excursionsLinkBackgroundImage;
    this.excursionsLinkCardContent = excursionsLinkCardContent;
  }

  public abstract void setViewModel(@Nullable ExcursionsLinkViewModel viewModel);

  @Nullable
  public ExcursionsLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardExcursionslinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardExcursionslinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgCardExcursionslinkBinding>inflateInternal(inflater, R.layout.nltg_card_excursionslink, root, attachToRoot, component);
  }

  @NonNull
  public static NltgCardExcursionslinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardExcursionslinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.nltg_card_excursionslink and returns its binding, typed
    // here by the explicit generic argument.
    return ViewDataBinding.<NltgCardExcursionslinkBinding>inflateInternal(inflater, R.layout.nltg_card_excursionslink, null, false, component);
  }

  @NonNull
  public static NltgCardExcursionslinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NltgCardExcursionslinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from nltg_card_excursionslink, because bind resolves
    // the binding class by that layout id.
    return (NltgCardExcursionslinkBinding)bind(component, view, R.layout.nltg_card_excursionslink);
  }
}
