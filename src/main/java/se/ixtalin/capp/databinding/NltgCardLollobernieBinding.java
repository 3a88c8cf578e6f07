/*
 * Declares the typed binding for the nltg_card_lollobernie layout. It exposes the layout's
 * ImageView and SimpleCardView, holds the LolloBernieCardViewModel, and offers static factories
 * that inflate or bind the layout. Subclasses implement setViewModel, which stores the model in
 * mViewModel and schedules a rebind. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the overloads that take one.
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
import se.ixtalin.capp.presentation.viewmodel.trip.card.hotel.LolloBernieCardViewModel;

public abstract class NltgCardLollobernieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView excursionsLinkBackgroundImage;

  @NonNull
  public final SimpleCardView excursionsLinkCardContent;

  @Bindable
  protected LolloBernieCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The two
   * views come from the subclass's mapped binding array.
   */
  protected NltgCardLollobernieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView excursionsLinkBackgroundImage, SimpleCardView excursionsLinkCardContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excursionsLinkBackgroundImage = excursionsLinkBackgroundImage;
    this.excursionsLinkCardContent = excursionsLinkCardContent;
  }

  public abstract void setViewModel(@Nullable LolloBernieCardViewModel viewModel);

  @Nullable
  public LolloBernieCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NltgCardLollobernieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the card to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardLollobernieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NltgCardLollobernieBinding>inflateInternal(inflater, R.layout.nltg_card_lollobernie, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NltgCardLollobernieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardLollobernieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<NltgCardLollobernieBinding>inflateInternal(inflater, R.layout.nltg_card_lollobernie, null, false, bindingComponent);
  }

  @NonNull
  public static NltgCardLollobernieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgCardLollobernieBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated nltg_card_lollobernie layout, because the result of the
    // base bind is cast to this type.
    return (NltgCardLollobernieBinding)bind(bindingComponent, view, R.layout.nltg_card_lollobernie);
  }
}
