/*
 * Binds the text-input layout by inflating it directly into a required parent and then finding the
 * TcEditText with ID tc_edit_text under that parent. The root field holds the parent itself, not a
 * view from the layout. A missing child view makes bind throw, with the resource name of the
 * missing ID in the message.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcEditText;

public final class TcWidgetTextinputlayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TcEditText tcEditText;

  private TcWidgetTextinputlayoutBinding(@NonNull View rootView, @NonNull TcEditText tcEditText) {
    this.rootView = rootView;
    this.tcEditText = tcEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TcWidgetTextinputlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // The parent is required here because the layout is inflated straight into it.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent.
    inflater.inflate(R.layout.tc_widget_textinputlayout, parent);
    // Binds the parent, so getRoot returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static TcWidgetTextinputlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error below; a successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.tc_edit_text;
      // findChildViewById searches the children of rootView for the ID, and returns null when no
      // view has it.
      TcEditText tcEditText = ViewBindings.findChildViewById(rootView, id);
      if (tcEditText == null) {
        break missingId;
      }

      return new TcWidgetTextinputlayoutBinding((View) rootView, tcEditText);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
