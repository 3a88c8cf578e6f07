/*
 * Gives typed access to the arrow image and title text views of the expandable-button layout.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so the parent itself becomes the binding's root. bind looks up each required child by id
 * in a fixed order and throws on the first one it cannot find.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

/**
 * Holds the views found by bind; instances come only from bind through the private constructor.
 */
public final class TcExpandableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView expandButtonArrow;

  @NonNull
  public final TcTextView expandButtonTitle;

  private TcExpandableButtonBinding(@NonNull View rootView, @NonNull ImageView expandButtonArrow,
      @NonNull TcTextView expandButtonTitle) {
    this.rootView = rootView;
    this.expandButtonArrow = expandButtonArrow;
    this.expandButtonTitle = expandButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcExpandableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly into it and it is then
    // used as the root returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without an attach flag makes the inflater attach the inflated
    // views to the parent.
    inflater.inflate(R.layout.tc_expandable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static TcExpandableButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view; for example, with the arrow present but the title absent, id is
    // expand_button_title and that name ends up in the exception message.
    missingId: {
      id = R.id.expand_button_arrow;
      ImageView expandButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonArrow == null) {
        break missingId;
      }

      id = R.id.expand_button_title;
      TcTextView expandButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandButtonTitle == null) {
        break missingId;
      }

      return new TcExpandableButtonBinding(rootView, expandButtonArrow, expandButtonTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
