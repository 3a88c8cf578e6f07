/*
 * Holds the two children of the booking update context menu row: an icon and a time label inside a
 * LinearLayout. inflate creates the row, optionally adds it to a parent, then hands it to bind.
 * bind resolves both ids in order and throws with the resource name of the first one that is
 * absent.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

public final class TcWidgetContextMenuBookingUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView bookingUpdateIcon;

  public final TcTextView bookingUpdateTimeLabel;

  private TcWidgetContextMenuBookingUpdateBinding(LinearLayout rootView,
      ImageView bookingUpdateIcon, TcTextView bookingUpdateTimeLabel) {
    this.rootView = rootView;
    this.bookingUpdateIcon = bookingUpdateIcon;
    this.bookingUpdateTimeLabel = bookingUpdateTimeLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcWidgetContextMenuBookingUpdateBinding inflate(LayoutInflater inflater) {
    // Detached inflate: with no parent and no attachment, the caller must place the root.
    return inflate(inflater, null, false);
  }

  public static TcWidgetContextMenuBookingUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row itself; a given parent only
    // supplies layout parameters, and the manual addView below does the attaching. With
    // attachToParent true, a null parent would throw.
    View root = inflater.inflate(R.layout.tc_widget_context_menu_booking_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcWidgetContextMenuBookingUpdateBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // bookingUpdateIcon is looked up first, so if both views are missing the error names
      // booking_update_icon.
      id = R.id.booking_update_icon;
      ImageView bookingUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingUpdateIcon == null) {
        break missingId;
      }

      id = R.id.booking_update_time_label;
      TcTextView bookingUpdateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingUpdateTimeLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TcWidgetContextMenuBookingUpdateBinding((LinearLayout) rootView, bookingUpdateIcon,
          bookingUpdateTimeLabel);
    }
    // Reached only through break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
