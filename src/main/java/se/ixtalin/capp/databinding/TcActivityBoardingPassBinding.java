/*
 * Plain view binding, with no data binding, for the boarding pass screen. It looks up the tab
 * dots, the toolbar and the view pager in the inflated layout and holds them as fields. inflate
 * builds the view tree and passes it to bind. bind checks each required id in turn and throws with
 * the resource name of the first id it cannot find. The toolbar is exposed as its own nested
 * binding instead of as a raw view.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.ixtalin.capp.R;

public final class TcActivityBoardingPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabDots;

  /**
   * Binding over the toolbar view, built by TcToolbarBinding.bind inside bind below.
   */
  @NonNull
  public final TcToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private TcActivityBoardingPassBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabDots, @NonNull TcToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches here, so the add below is
    // the only attach and happens only when asked. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.tc_activity_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcActivityBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each missing lookup jump to the shared error code below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding before the view pager is looked up.
      TcToolbarBinding binding_toolbar = TcToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root of this layout to be a RelativeLayout.
      return new TcActivityBoardingPassBinding((RelativeLayout) rootView, tabDots,
          binding_toolbar, viewPager);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
