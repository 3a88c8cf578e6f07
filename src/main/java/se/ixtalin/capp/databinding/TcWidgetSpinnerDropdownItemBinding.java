/*
 * Binds the spinner dropdown item layout, whose root view is a single TcTextView. That view is
 * exposed both as the root and as text1. The inflate methods always inflate without attaching and
 * then call bind, which casts the root.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

public final class TcWidgetSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TcTextView rootView;

  @NonNull
  public final TcTextView text1;

  private TcWidgetSpinnerDropdownItemBinding(@NonNull TcTextView rootView,
      @NonNull TcTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TcTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcWidgetSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcWidgetSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the parent's layout parameters to the root without
    // adding it yet; the root is added below only on request.
    View root = inflater.inflate(R.layout.tc_widget_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcWidgetSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Throws explicitly for a null view instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TcTextView. The same object is stored in both
    // fields.
    TcTextView text1 = (TcTextView) rootView;

    return new TcWidgetSpinnerDropdownItemBinding((TcTextView) rootView, text1);
  }
}
