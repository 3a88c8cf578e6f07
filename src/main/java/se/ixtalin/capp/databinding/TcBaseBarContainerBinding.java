/*
 * View binding for the base bar container layout, exposing its root and title TextView. inflate
 * adds the layout to the required parent and then binds from that parent. bind looks up the title
 * by id and throws NullPointerException naming the id if it is absent.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;

public final class TcBaseBarContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView baseBarTitle;

  private TcBaseBarContainerBinding(@NonNull View rootView, @NonNull TextView baseBarTitle) {
    this.rootView = rootView;
    this.baseBarTitle = baseBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcBaseBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // inflate(resource, parent) attaches the layout to parent, and bind then uses parent as the
    // root, so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tc_base_bar_container, parent);
    return bind(parent);
  }

  @NonNull
  public static TcBaseBarContainerBinding bind(@NonNull View rootView) {
    // id holds the required view that was looked up last, reported if it is missing
    int id;
    // The labeled block holds the success path; break jumps out to the error code with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.base_bar_title;
      TextView baseBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBarTitle == null) {
        break missingId;
      }

      return new TcBaseBarContainerBinding((View) rootView, baseBarTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
