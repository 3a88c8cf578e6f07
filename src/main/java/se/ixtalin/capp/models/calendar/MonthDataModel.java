/*
 * Represents one month of a year using Calendar's zero-based month numbers. It keeps two
 * SparseArrays of DayDataModel keyed by day of month, one for available days and one for selected
 * days, and parcels both. Months compare, order and hash by year and month only. A month can be
 * turned into a Date at its start, stepped to the next month, and tested for directly preceding
 * another month.
 */
package se.ixtalin.capp.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class MonthDataModel implements Parcelable, Comparable<MonthDataModel> {

    public static final Creator<MonthDataModel> CREATOR = new Creator<MonthDataModel>() {
        @Override
        public MonthDataModel createFromParcel(Parcel in) {
            return new MonthDataModel(in);
        }

        @Override
        public MonthDataModel[] newArray(int size) {
            return new MonthDataModel[size];
        }
    };

    /**
     * Zero-based like Calendar.MONTH, so 0 is January and 11 is December; createNextMonth and
     * isPreviousFor depend on this.
     */
    private final int monthNumber;
    private final int year;
    private SparseArray<DayDataModel> availableDays = new SparseArray<>();
    private SparseArray<DayDataModel> selectedDays = new SparseArray<>();

    public MonthDataModel(int monthNumber, int year) {
        this.monthNumber = monthNumber;
        this.year = year;
    }

    public MonthDataModel(int monthNumber, int year, SparseArray<DayDataModel> availableDays,
                          SparseArray<DayDataModel> selectedDays) {
        this.monthNumber = monthNumber;
        this.year = year;
        // The arrays are stored by reference, so the caller and this model share them.
        this.availableDays = availableDays;
        this.selectedDays = selectedDays;
    }

    protected MonthDataModel(Parcel in) {
        monthNumber = in.readInt();
        year = in.readInt();
        // The arrays hold DayDataModel parcelables, so the app's class loader is needed to read them
        availableDays = (SparseArray<DayDataModel>) in.readValue(DayDataModel.class.getClassLoader());
        selectedDays = (SparseArray<DayDataModel>) in.readValue(DayDataModel.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        // Only month and year take part in equality, so models with different day arrays are still
        // equal, consistent with hashCode and with compareTo returning 0.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MonthDataModel model = (MonthDataModel) o;

        if (monthNumber != model.monthNumber) {
            return false;
        }
        return year == model.year;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{year,
                monthNumber});
    }

    @Override
    public int compareTo(MonthDataModel o) {
        int primaryCompare = getYear() - o.getYear();
        if (primaryCompare == 0) {
            primaryCompare = getMonthNumber() - o.getMonthNumber();
        }
        return primaryCompare;
    }

    public Date toDate() {
        // Clearing first resets every field, so the result is midnight on day 1 of the month in
        // the default time zone, not the current day and time.
        final Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, monthNumber);
        return c.getTime();
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public int getYear() {
        return year;
    }

    public void addAvailableDay(DayDataModel dayModel) {
        // Keyed by day of month, so adding another model for the same day replaces the earlier
        // one.
        availableDays.put(dayModel.getDay(), dayModel);
    }

    public void addSelectedDay(DayDataModel dayModel) {
        selectedDays.put(dayModel.getDay(), dayModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(monthNumber);
        dest.writeInt(year);
        // writeValue writes a type tag with each array so readValue in the parcel constructor can
        // rebuild it; the write order must match the read order there.
        dest.writeValue(availableDays);
        dest.writeValue(selectedDays);
    }

    public MonthDataModel createNextMonth() {
        int month = getMonthNumber();

        // Month 11 of year Y increments to 12, which is past DECEMBER, so it wraps to month 0 of
        // year Y + 1. The new model starts with empty day arrays.
        month++;
        int year = getYear();

        if (month > Calendar.DECEMBER) {
            month = Calendar.JANUARY;
            year++;
        }
        return new MonthDataModel(month, year);
    }

    public boolean isPreviousFor(MonthDataModel month) {
        // True only when the argument is the very next month: one month later in the same year, or
        // January of the next year when this is December, as with month 11 of Y before month 0 of
        // Y + 1.
        int yearDifference = month.getYear() - getYear();
        if (yearDifference == 0) {
            return month.getMonthNumber() - getMonthNumber() == 1;
        } else if (yearDifference == 1) {
            return month.isMonth(Calendar.JANUARY) && isMonth(Calendar.DECEMBER);
        }

        return false;
    }

    private boolean isMonth(int month) {
        return month == monthNumber;
    }


    public SparseArray<DayDataModel> getAvailableDays() {
        return availableDays;
    }

    public SparseArray<DayDataModel> getSelectedDays() {
        return selectedDays;
    }
}
