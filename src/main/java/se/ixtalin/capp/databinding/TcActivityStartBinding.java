/*
 * Binds the tc_activity_start layout, keeping its root view and the FrameLayout with id fragment.
 * inflate attaches the layout into the given parent and then binds that parent as the root. bind
 * looks up the child by id and throws a NullPointerException naming the resource if the child is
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

public final class TcActivityStartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragment;

  private TcActivityStartBinding(@NonNull View rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always inflated into parent, and parent becomes the root, so a null parent is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is ignored; parent itself is what bind searches.
    inflater.inflate(R.layout.tc_activity_start, parent);
    return bind(parent);
  }

  @NonNull
  public static TcActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, with id holding the resource that was not found.
    missingId: {
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        id = R.id.fragment;
        break missingId;
      }

      return new TcActivityStartBinding(rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
