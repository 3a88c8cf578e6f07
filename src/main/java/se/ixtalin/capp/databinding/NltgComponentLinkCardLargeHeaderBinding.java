/*
 * Finds the five views of the large-header link card and keeps them in final fields. Those views
 * are a rounded button, a heading container, an image, and a text and title pair. inflate attaches
 * the nltg_component_link_card_large_header layout to the caller's parent and then runs bind on
 * that parent, so the parent becomes the root. bind resolves the ids in a fixed order and stops
 * with a NullPointerException at the first one that is not found.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcRoundedButton;

/**
 * The private constructor means bind is the only way to get an instance, and bind only returns one
 * after every lookup has succeeded.
 */
public final class NltgComponentLinkCardLargeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TcRoundedButton nltgComponentLinkCardButton;

  @NonNull
  public final ConstraintLayout nltgComponentLinkCardHeading;

  @NonNull
  public final ImageView nltgComponentLinkCardImage;

  @NonNull
  public final TextView nltgComponentLinkCardText;

  @NonNull
  public final TextView nltgComponentLinkCardTitle;

  private NltgComponentLinkCardLargeHeaderBinding(@NonNull View rootView,
      @NonNull TcRoundedButton nltgComponentLinkCardButton,
      @NonNull ConstraintLayout nltgComponentLinkCardHeading,
      @NonNull ImageView nltgComponentLinkCardImage, @NonNull TextView nltgComponentLinkCardText,
      @NonNull TextView nltgComponentLinkCardTitle) {
    this.rootView = rootView;
    this.nltgComponentLinkCardButton = nltgComponentLinkCardButton;
    this.nltgComponentLinkCardHeading = nltgComponentLinkCardHeading;
    this.nltgComponentLinkCardImage = nltgComponentLinkCardImage;
    this.nltgComponentLinkCardText = nltgComponentLinkCardText;
    this.nltgComponentLinkCardTitle = nltgComponentLinkCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is always added to parent, which then serves as the search root and as the value
   * getRoot returns.
   */
  @NonNull
  public static NltgComponentLinkCardLargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards at run time, because @NonNull is only an annotation; a null parent fails here
    // with its name instead of deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nltg_component_link_card_large_header, parent);
    return bind(parent);
  }

  @NonNull
  public static NltgComponentLinkCardLargeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each lookup updates id before it tests the result, so a break leaves id pointing at the view
    // that is missing.
    missingId: {
      id = R.id.nltg_component_link_card_button;
      TcRoundedButton nltgComponentLinkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardButton == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_heading;
      // The result is assigned to a ConstraintLayout variable, so a view that has this id but a
      // different class fails with a ClassCastException, not the missing-view error.
      ConstraintLayout nltgComponentLinkCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardHeading == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_image;
      ImageView nltgComponentLinkCardImage = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardImage == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_text;
      TextView nltgComponentLinkCardText = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardText == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_title;
      TextView nltgComponentLinkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardTitle == null) {
        break missingId;
      }

      return new NltgComponentLinkCardLargeHeaderBinding(rootView, nltgComponentLinkCardButton,
          nltgComponentLinkCardHeading, nltgComponentLinkCardImage, nltgComponentLinkCardText,
          nltgComponentLinkCardTitle);
    }
    // Converts the int id into its resource name for the message, for example the entry name of
    // the button id if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
