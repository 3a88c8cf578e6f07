package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

/**
 * A view binding class for the layout tc_toolbar.xml. All views in the layout with an
 * ID are exposed as public final fields after inflation. The root view is exposed through
 * the {@link ViewBinding#getRoot()} method.
 *
 * <p>To get an instance, you can call the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to layout-inflate the view hierarchy
 * and bind to the views or use {@link #bind(View)} to bind a pre-inflated view hierarchy.
 */
public final class TcToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TcTextView toolbarTitle;

  /**
   * rootView and toolbar refer to the same Toolbar instance.
   */
  private TcToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView logo,
      @NonNull Toolbar toolbar, @NonNull TcTextView toolbarTitle) {
    this.rootView = rootView;
    this.logo = logo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TcToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by hand, so the returned root is
    // the toolbar and not parent.
    View root = inflater.inflate(R.layout.tc_toolbar, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks here. id then names that view in the exception message.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself is the toolbar. A root that is not a Toolbar throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TcTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TcToolbarBinding((Toolbar) rootView, logo, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
