/*
 * Holds a view binding for a second layout that also has a single required FrameLayout with id
 * fragment. inflate attaches the layout to a given parent, and bind finds the FrameLayout under a
 * root view or throws.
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

public final class TcActivityFragmentWithoutToolbarOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragment;

  private TcActivityFragmentWithoutToolbarOverlayBinding(@NonNull View rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcActivityFragmentWithoutToolbarOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the parent becomes the binding root and must exist before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tc_activity_fragment_without_toolbar_overlay, parent);
    // Binding starts from parent because inflate adds the layout's views into it rather than
    // returning them.
    return bind(parent);
  }

  @NonNull
  public static TcActivityFragmentWithoutToolbarOverlayBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unused")
    int id;
    // If findChildViewById returns null, break skips the constructor and falls through to the
    // exception that names the missing id.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      return new TcActivityFragmentWithoutToolbarOverlayBinding(rootView, fragment);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
