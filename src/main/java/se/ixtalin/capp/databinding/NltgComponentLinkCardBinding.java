/*
 * Finds the views of a link card laid out under a given parent and keeps them in final fields.
 * inflate adds the nltg_component_link_card layout to the caller's parent and then passes that
 * same parent to bind, so the parent becomes the binding's root rather than a view from the
 * layout. bind looks up six child ids in a fixed order under the view it is given. It either
 * builds the binding from all of them or throws a NullPointerException that names the first id it
 * could not find.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import se.ixtalin.capp.R;

/**
 * Only bind creates instances, because the constructor is private. A binding holds the found views
 * and no other state.
 */
public final class NltgComponentLinkCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView nltgComponentLinkCardArrow;

  @NonNull
  public final ImageView nltgComponentLinkCardImage;

  @NonNull
  public final CircularProgressIndicator nltgComponentLinkCardLoading;

  @NonNull
  public final TextView nltgComponentLinkCardText;

  @NonNull
  public final TextView nltgComponentLinkCardTitle;

  private NltgComponentLinkCardBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView nltgComponentLinkCardArrow, @NonNull ImageView nltgComponentLinkCardImage,
      @NonNull CircularProgressIndicator nltgComponentLinkCardLoading,
      @NonNull TextView nltgComponentLinkCardText, @NonNull TextView nltgComponentLinkCardTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.nltgComponentLinkCardArrow = nltgComponentLinkCardArrow;
    this.nltgComponentLinkCardImage = nltgComponentLinkCardImage;
    this.nltgComponentLinkCardLoading = nltgComponentLinkCardLoading;
    this.nltgComponentLinkCardText = nltgComponentLinkCardText;
    this.nltgComponentLinkCardTitle = nltgComponentLinkCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToRoot choice. The layout is always attached to parent, and the returned
   * binding searches parent for its views.
   */
  @NonNull
  public static NltgComponentLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not block null at run time, so this check makes a null parent
    // fail with the argument's name before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nltg_component_link_card, parent);
    return bind(parent);
  }

  @NonNull
  public static NltgComponentLinkCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Leaving the labeled block by break skips the return, so a binding is built only when every
    // lookup succeeds.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_arrow;
      ImageView nltgComponentLinkCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardArrow == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_image;
      ImageView nltgComponentLinkCardImage = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardImage == null) {
        break missingId;
      }

      id = R.id.nltg_component_link_card_loading;
      CircularProgressIndicator nltgComponentLinkCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (nltgComponentLinkCardLoading == null) {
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

      return new NltgComponentLinkCardBinding(rootView, guideline, nltgComponentLinkCardArrow,
          nltgComponentLinkCardImage, nltgComponentLinkCardLoading, nltgComponentLinkCardText,
          nltgComponentLinkCardTitle);
    }
    // Turns the numeric id back into its resource name so the error text shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
