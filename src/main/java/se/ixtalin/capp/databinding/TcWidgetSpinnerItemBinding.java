/*
 * Binds the spinner item layout, whose root is a single TcTextView exposed both as the root and as
 * text1. Inflation never attaches during inflate; the root is added to the parent afterwards only
 * if requested, and bind then casts the root.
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

public final class TcWidgetSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TcTextView rootView;

  @NonNull
  public final TcTextView text1;

  private TcWidgetSpinnerItemBinding(@NonNull TcTextView rootView, @NonNull TcTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TcTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcWidgetSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcWidgetSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point; the view is added to
    // it separately.
    View root = inflater.inflate(R.layout.tc_widget_spinner_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcWidgetSpinnerItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the text view, so a root of any other type throws
    // ClassCastException.
    TcTextView text1 = (TcTextView) rootView;

    return new TcWidgetSpinnerItemBinding((TcTextView) rootView, text1);
  }
}
