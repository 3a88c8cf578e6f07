/*
 * Holds a view binding for a layout whose only required view is a FrameLayout with id fragment.
 * inflate adds the layout to a parent, and bind looks the view up under a root and fails if it is
 * absent.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;

public final class TcActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragment;

  private TcActivityFragmentBinding(@NonNull View rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the parent itself becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tc_activity_fragment, parent);
    // The inflated views are attached to parent, so parent is passed to bind as the root.
    return bind(parent);
  }

  @NonNull
  public static TcActivityFragmentBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, where id still
    // holds the id that was not found.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new TcActivityFragmentBinding(rootView, fragment);
    }
    // The message uses the resource name, not the number, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
