/*
 * Data binding base for a screen with a collapsing header. It exposes the views of the header, its
 * toolbars and the scrolling main content, together with a CollapsingHeaderViewModel. The static
 * factories point ViewDataBinding at the collapsing header layout resource and return the
 * generated subclass, which hands every view in through the constructor. All view fields are
 * final, so they are fixed once the binding is built, and only the view model changes afterwards,
 * through setViewModel.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.bar.BaseBarView;
import se.ixtalin.capp.presentation.viewmodel.component.CollapsingHeaderViewModel;

public abstract class TcActivityCollapsingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Plain View references with no more specific widget type, so only View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View headerGradientShadowBottom;

  @NonNull
  public final View headerGradientShadowTop;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final NestedScrollView nestedMainContentScrollView;

  /**
   * A Toolbar held apart from the collapsing toolbar layout above.
   */
  @NonNull
  public final Toolbar staticToolbar;

  /**
   * The only nullable view field. The view may be absent from some variants of the layout, so
   * check it for null before using it.
   */
  @Nullable
  public final BaseBarView tcOfflineBar;

  /**
   * Holds the last view model given to setViewModel, and stays null until one is set.
   */
  @Bindable
  protected CollapsingHeaderViewModel mViewModel;

  /**
   * The arguments follow the field order. The two gradient shadow views share the type View, so
   * swapping them in a call would still compile but would bind each to the wrong field.
   */
  protected TcActivityCollapsingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      View headerGradientShadowBottom, View headerGradientShadowTop, ImageView headerImage,
      ConstraintLayout mainContent, NestedScrollView nestedMainContentScrollView,
      Toolbar staticToolbar, BaseBarView tcOfflineBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerGradientShadowBottom = headerGradientShadowBottom;
    this.headerGradientShadowTop = headerGradientShadowTop;
    this.headerImage = headerImage;
    this.mainContent = mainContent;
    this.nestedMainContentScrollView = nestedMainContentScrollView;
    this.staticToolbar = staticToolbar;
    this.tcOfflineBar = tcOfflineBar;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CollapsingHeaderViewModel viewModel);

  @Nullable
  public CollapsingHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TcActivityCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TcActivityCollapsingHeaderBinding>inflateInternal(inflater, R.layout.tc_activity_collapsing_header, root, attachToRoot, component);
  }

  @NonNull
  public static TcActivityCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<TcActivityCollapsingHeaderBinding>inflateInternal(inflater, R.layout.tc_activity_collapsing_header, null, false, component);
  }

  @NonNull
  public static TcActivityCollapsingHeaderBinding bind(@NonNull View view) {
    // Binds with the default component and passes the work to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TcActivityCollapsingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from the collapsing header layout, and returns the binding
    // for it.
    return (TcActivityCollapsingHeaderBinding)bind(component, view, R.layout.tc_activity_collapsing_header);
  }
}
