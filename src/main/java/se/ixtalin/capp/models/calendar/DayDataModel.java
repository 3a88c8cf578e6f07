/*
 * Holds one calendar day as day, month and year numbers, plus a list of code strings and a title.
 * It crosses Android components as a Parcelable and sorts by date. MonthDataModel stores these
 * models by day number, and isInMonth matches a day to such a month.
 */
package se.ixtalin.capp.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import se.ixtalin.data.api.entity.response.ConsistencyInterface;

public class DayDataModel implements Parcelable, Comparable<DayDataModel>, ConsistencyInterface {

    public static final Creator<DayDataModel> CREATOR = new Creator<DayDataModel>() {
        @Override
        public DayDataModel createFromParcel(Parcel in) {
            return new DayDataModel(in);
        }

        @Override
        public DayDataModel[] newArray(int size) {
            return new DayDataModel[size];
        }
    };

    private int day;
    private int month;
    private int year;
    /**
     * getCode returns this list itself, so callers see and change the same instance.
     */
    protected List<String> code = new ArrayList<>();
    protected String title;

    private DayDataModel() {
    }

    public DayDataModel(int day, int month, int year, List<String> code) {
        this.day = day;
        this.month = month;
        this.year = year;
        // The caller's list is copied into this model's own list, so later changes to it do not
        // show here; null leaves the list empty.
        if (code != null) {
            this.code.addAll(code);
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later value.
     */
    protected DayDataModel(Parcel in) {
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
        code = new ArrayList<>();
        in.readList(code, String.class.getClassLoader());
        title = in.readString();
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public List<String> getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInMonth(MonthDataModel month) {
        return month.getMonthNumber() == this.month && month.getYear() == this.year;
    }

    @Override
    public boolean isValid() {
        // Only an all-zero date is invalid, which is the state the no-argument constructor leaves.
        return year != 0 || month != 0 || day != 0;
    }

    @Override
    public int compareTo(DayDataModel o) {
        // Compares year, then month, then day. Day 5 of month 3 against day 9 of month 2 in the
        // same year gives 3 - 2 = 1, so the later month sorts later whatever the days are.
        int primaryCompare = getYear() - o.getYear();
        if (primaryCompare == 0) {
            primaryCompare = getMonth() - o.getMonth();
        }
        if (primaryCompare == 0) {
            primaryCompare = getDay() - o.getDay();
        }
        return primaryCompare;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
        dest.writeList(code);
        dest.writeString(title);
    }
}
