/*
 * View binding for the base card container layout, exposing its root, a ConstraintLayout content
 * area and a title TextView. inflate attaches the layout to the required parent and binds from
 * that parent. bind looks up content_view and then textview_title, and throws naming the first one
 * that is missing.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;

public final class TcBaseCardContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView textviewTitle;

  private TcBaseCardContainerBinding(@NonNull View rootView, @NonNull ConstraintLayout contentView,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcBaseCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null is refused because the layout is inflated into parent and parent becomes the root
    // handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tc_base_card_container, parent);
    return bind(parent);
  }

  @NonNull
  public static TcBaseCardContainerBinding bind(@NonNull View rootView) {
    // id holds the required view that was looked up last, reported if it is missing
    int id;
    // Each lookup sets id first, so a break reports the view that failed. If content_view is
    // missing, textview_title is never looked up.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Only reached when both lookups found their views.
      return new TcBaseCardContainerBinding((View) rootView, contentView, textviewTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
