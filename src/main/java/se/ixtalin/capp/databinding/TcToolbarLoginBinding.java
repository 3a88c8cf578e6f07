package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

/**
 * A view binding class for the layout tc_toolbar_login.xml. All views in the layout with an
 * ID are exposed as public final fields after inflation. The root view is exposed through
 * the {@link ViewBinding#getRoot()} method.
 *
 * <p>To get an instance, you can call the static {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to layout-inflate the view hierarchy
 * and bind to the views or use {@link #bind(View)} to bind a pre-inflated view hierarchy.
 */
public final class TcToolbarLoginBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. bind throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TcTextView loginText;

  private TcToolbarLoginBinding(@NonNull LinearLayout rootView, @NonNull TcTextView loginText) {
    this.rootView = rootView;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcToolbarLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcToolbarLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is manual, so the returned root is this layout
    // and not parent.
    View root = inflater.inflate(R.layout.tc_toolbar_login, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcToolbarLoginBinding bind(@NonNull View rootView) {
    int id;
    // A missing login_text breaks out of this block, and its resource name is reported in the
    // exception.
    missingId: {
      id = R.id.login_text;
      TcTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new TcToolbarLoginBinding((LinearLayout) rootView, loginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
