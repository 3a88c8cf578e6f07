package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.presentation.ui.view.card.CardLinkView;

/**
 * A view binding class for the merge layout tc_simple_card.xml. All views in the layout with an
 * ID are exposed as public final fields after inflation. The root view is exposed through
 * the {@link ViewBinding#getRoot()} method.
 *
 * <p>To get an instance, you can call the static {@link #inflate(LayoutInflater, ViewGroup)}
 * method to layout-inflate and bind the view hierarchy or use {@link TcSimpleCardBinding#bind(View)} to bind
 * a pre-inflated view hierarchy. Note that attempting to bind a layout which is inflated elsewhere
 * in the codebase and not meant to be used as a merge will result in failure.
 */
public final class TcSimpleCardBinding implements ViewBinding {
  /**
   * For a merge layout the root is the parent passed in, not a view the layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardLinkView cardLink;

  private TcSimpleCardBinding(@NonNull View rootView, @NonNull CardLinkView cardLink) {
    this.rootView = rootView;
    this.cardLink = cardLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children directly to parent.
    inflater.inflate(R.layout.tc_simple_card, parent);
    // Binds against parent because the merged views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static TcSimpleCardBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks to the throw below, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.card_link;
      CardLinkView cardLink = ViewBindings.findChildViewById(rootView, id);
      if (cardLink == null) {
        break missingId;
      }

      return new TcSimpleCardBinding(rootView, cardLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
