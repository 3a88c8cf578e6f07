/*
 * Finds the views of an expandable card under a given parent and keeps them in final fields.
 * inflate attaches the nltg_expandable_card layout to the parent and then calls bind on that same
 * parent, which becomes the binding's root. bind checks five ids in a fixed order and either
 * returns a complete binding or throws a NullPointerException that names the first id missing.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.ExpandableButtonView;
import se.ixtalin.capp.widget.LineView;
import se.ixtalin.capp.widget.expand.ExpandableLayout;

public final class NltgExpandableCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ExpandableButtonView expandableButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LineView horizontalDivider;

  @NonNull
  public final ConstraintLayout staticContent;

  /**
   * Called only from bind, with every view already checked as non-null.
   */
  private NltgExpandableCardBinding(@NonNull View rootView, @NonNull View emptyView,
      @NonNull ExpandableButtonView expandableButton,
      @NonNull ExpandableLayout expandableLayout, @NonNull LineView horizontalDivider,
      @NonNull ConstraintLayout staticContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.expandableButton = expandableButton;
    this.expandableLayout = expandableLayout;
    this.horizontalDivider = horizontalDivider;
    this.staticContent = staticContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent; the binding that comes back is rooted at parent.
   */
  @NonNull
  public static NltgExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check, because @NonNull does not stop callers from passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nltg_expandable_card, parent);
    return bind(parent);
  }

  @NonNull
  public static NltgExpandableCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break skips construction, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.empty_view;
      // Typed as plain View, so any class of view with this id is accepted; only its presence is
      // checked.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expandable_button;
      ExpandableButtonView expandableButton = ViewBindings.findChildViewById(rootView, id);
      if (expandableButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      LineView horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.static_content;
      ConstraintLayout staticContent = ViewBindings.findChildViewById(rootView, id);
      if (staticContent == null) {
        break missingId;
      }

      return new NltgExpandableCardBinding(rootView, emptyView, expandableButton, expandableLayout,
          horizontalDivider, staticContent);
    }
    // Maps the failed id back to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
