/*
 * Gives typed access to one date item in the date picker: a LinearLayout with date, month and
 * weekday text views. Each inflate overload produces a fresh root and passes it to bind. bind
 * finds the three text views by id and returns the filled holder. If one is absent, it stops there
 * and throws a NullPointerException carrying that id's resource name.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;
import se.ixtalin.capp.widget.TcTextView;

public final class TcWidgetDatePickerDateItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TcTextView tcDatePickerDate;

  public final TcTextView tcDatePickerMonth;

  public final TcTextView tcDatePickerWeekday;

  private TcWidgetDatePickerDateItemBinding(LinearLayout rootView, TcTextView tcDatePickerDate,
      TcTextView tcDatePickerMonth, TcTextView tcDatePickerWeekday) {
    this.rootView = rootView;
    this.tcDatePickerDate = tcDatePickerDate;
    this.tcDatePickerMonth = tcDatePickerMonth;
    this.tcDatePickerWeekday = tcDatePickerWeekday;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TcWidgetDatePickerDateItemBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned item is unattached, and
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  public static TcWidgetDatePickerDateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used only for layout parameters at inflate time; the item is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tc_widget_date_picker_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TcWidgetDatePickerDateItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is date, month, weekday; for example, if month and weekday are both absent, id
    // is left at R.id.tc_date_picker_month when the block breaks.
    missingId: {
      id = R.id.tc_date_picker_date;
      TcTextView tcDatePickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tcDatePickerDate == null) {
        break missingId;
      }

      id = R.id.tc_date_picker_month;
      TcTextView tcDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tcDatePickerMonth == null) {
        break missingId;
      }

      id = R.id.tc_date_picker_weekday;
      TcTextView tcDatePickerWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tcDatePickerWeekday == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TcWidgetDatePickerDateItemBinding((LinearLayout) rootView, tcDatePickerDate,
          tcDatePickerMonth, tcDatePickerWeekday);
    }
    // The message is built from the resource name of id, not from the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
