/*
 * Binds the expand toggle layout, whose icon and text views are inflated straight into a parent
 * supplied by the caller. The binding's root is that parent rather than a view created by
 * inflation, so getRoot returns the container that was passed in.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

public final class TcWidgetBookingExpandToggleBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView icon;

  public final TcTextView text;

  private TcWidgetBookingExpandToggleBinding(View rootView, AppCompatImageView icon,
      TcTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TcWidgetBookingExpandToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the views are added into it and it becomes the root; null is
    // rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and bind then searches the parent for
    // the icon and text ids.
    inflater.inflate(R.layout.tc_widget_booking_expand_toggle, parent);
    return bind(parent);
  }

  public static TcWidgetBookingExpandToggleBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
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

      // No cast is made here, so any View type is accepted as the root.
      return new TcWidgetBookingExpandToggleBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
