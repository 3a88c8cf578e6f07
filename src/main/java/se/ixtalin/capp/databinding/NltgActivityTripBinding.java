/*
 * Binding type for the nltg_activity_trip layout. It holds final references to sixteen views of
 * that layout: the app bar, toolbar and collapsing header, title and countdown text, the header
 * image and shadow views, the scroll view, view pager and tabs, and the floating action button,
 * offline bar and progress bar. It also keeps a TripViewModel variable whose setter a subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout's ID, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.bar.BaseBarView;
import se.ixtalin.capp.presentation.viewmodel.trip.TripViewModel;

public abstract class NltgActivityTripBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final Toolbar bookingActivityToolbar;

  @NonNull
  public final ViewPager bookingActivityViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView countdown;

  /**
   * A plain View rather than a typed widget, so only the View API is reachable through this field.
   */
  @NonNull
  public final View headerGradientShadowBottom;

  @NonNull
  public final View headerGradientShadowTop;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final NestedScrollView nestedViewPagerScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FloatingActionButton tcFabPrimary;

  /**
   * Typed as the app's own BaseBarView rather than a platform widget.
   */
  @NonNull
  public final BaseBarView tcOfflineBar;

  @NonNull
  public final ProgressBar tcProgressbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Current view model; it stays null until setViewModel is called, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected TripViewModel mViewModel;

  /**
   * Takes the views in a fixed order that callers must follow. Each view is stored once in a final
   * field, so none can be swapped after construction.
   */
  protected NltgActivityTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView appbarTitle, Toolbar bookingActivityToolbar,
      ViewPager bookingActivityViewPager, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, TextView countdown, View headerGradientShadowBottom,
      View headerGradientShadowTop, ImageView mainImage, NestedScrollView nestedViewPagerScrollView,
      TabLayout tabLayout, FloatingActionButton tcFabPrimary, BaseBarView tcOfflineBar,
      ProgressBar tcProgressbar, TextView toolbarTitle) {
    // _localFieldCount tells the parent how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarTitle = appbarTitle;
    this.bookingActivityToolbar = bookingActivityToolbar;
    this.bookingActivityViewPager = bookingActivityViewPager;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.countdown = countdown;
    this.headerGradientShadowBottom = headerGradientShadowBottom;
    this.headerGradientShadowTop = headerGradientShadowTop;
    this.mainImage = mainImage;
    this.nestedViewPagerScrollView = nestedViewPagerScrollView;
    this.tabLayout = tabLayout;
    this.tcFabPrimary = tcFabPrimary;
    this.tcOfflineBar = tcOfflineBar;
    this.tcProgressbar = tcProgressbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so the subclass decides how the view model is stored and when a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable TripViewModel viewModel);

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static NltgActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NltgActivityTripBinding>inflateInternal(inflater, R.layout.nltg_activity_trip, root, attachToRoot, component);
  }

  @NonNull
  public static NltgActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NltgActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NltgActivityTripBinding>inflateInternal(inflater, R.layout.nltg_activity_trip, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static NltgActivityTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NltgActivityTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component, which may be null, together with this layout's ID.
    return (NltgActivityTripBinding)bind(component, view, R.layout.nltg_activity_trip);
  }
}
