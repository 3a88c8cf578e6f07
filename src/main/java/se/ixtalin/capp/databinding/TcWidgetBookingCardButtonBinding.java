/*
 * Wraps the booking card button layout, a ConstraintLayout holding an arrow image, a LineView
 * divider, an icon and a text view, in a typed holder. Both inflate overloads end in bind, which
 * looks up the four children by id in a fixed order. It either builds the holder or throws, naming
 * the first id it did not find.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.LineView;
import se.ixtalin.capp.widget.TcTextView;

public final class TcWidgetBookingCardButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView arrow;

  public final LineView divider;

  public final AppCompatImageView icon;

  public final TcTextView text;

  private TcWidgetBookingCardButtonBinding(ConstraintLayout rootView, AppCompatImageView arrow,
      LineView divider, AppCompatImageView icon, TcTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TcWidgetBookingCardButtonBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached inflate, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static TcWidgetBookingCardButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned view equal
    // to the layout root rather than the parent, which is what bind needs; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.tc_widget_booking_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcWidgetBookingCardButtonBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, a missing divider leaves id at R.id.divider.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      LineView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TcTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TcWidgetBookingCardButtonBinding((ConstraintLayout) rootView, arrow, divider, icon,
          text);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
