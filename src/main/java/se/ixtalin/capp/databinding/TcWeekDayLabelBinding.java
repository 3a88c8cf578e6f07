/*
 * View binding for the tc_week_day_label layout, whose root is itself a single TcTextView with no
 * child views bound. inflate creates that view, bind wraps it, and getRoot hands the same text
 * view back.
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

public final class TcWeekDayLabelBinding implements ViewBinding {
  @NonNull
  private final TcTextView rootView;

  private TcWeekDayLabelBinding(@NonNull TcTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TcTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TcWeekDayLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcWeekDayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added explicitly below, so attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.tc_week_day_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcWeekDayLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TcTextView.
    return new TcWeekDayLabelBinding((TcTextView) rootView);
  }
}
