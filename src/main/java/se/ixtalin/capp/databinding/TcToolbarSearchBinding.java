package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.ixtalin.capp.R;

/**
 * A view binding class for the layout tc_toolbar_search.xml. The root view is exposed through
 * the {@link ViewBinding#getRoot()} method.
 *
 * <p>To get an instance, you can call the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to layout-inflate the view hierarchy
 * and bind to the views or use {@link #bind(View)} to bind a pre-inflated view hierarchy.
 */
public final class TcToolbarSearchBinding implements ViewBinding {
  /**
   * This layout has no child views with IDs, so the binding holds only the root.
   */
  @NonNull
  private final LinearLayout rootView;

  private TcToolbarSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.tc_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcToolbarSearchBinding bind(@NonNull View rootView) {
    // This is the only check here, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Throws ClassCastException unless the root is a LinearLayout.
    return new TcToolbarSearchBinding((LinearLayout) rootView);
  }
}
