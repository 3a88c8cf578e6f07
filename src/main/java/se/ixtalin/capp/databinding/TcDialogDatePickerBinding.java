/*
 * Wraps the tc_dialog_date_picker layout, whose root view is itself the DatePicker, so getRoot
 * returns the picker directly and no child lookups are needed.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import se.ixtalin.capp.R;

public final class TcDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  private TcDialogDatePickerBinding(@NonNull DatePicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TcDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.tc_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcDialogDatePickerBinding bind(@NonNull View rootView) {
    // The explicit check catches null despite @NonNull; a root that is not a DatePicker fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TcDialogDatePickerBinding((DatePicker) rootView);
  }
}
