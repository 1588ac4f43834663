package cn.com.velsatro.view.DateSelection.library;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calendar day; month is 1-based.
 */
public class FullDay implements Parcelable {
    private final int year, month, day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    int toKey() {
        // Gives yyyymmdd as an int. For example, year 1, month 2, day 3 gives 10203. Keys sort in
        // calendar order while month and day stay below 100.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by key, matching hashCode.
        return o instanceof FullDay && ((FullDay) o).toKey() == toKey();
    }

    @Override
    public int hashCode() {
        return toKey();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel.
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<FullDay> CREATOR = new Creator<FullDay>() {
        @Override
        public FullDay createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the fields are read back in the order
            // they were written.
            return new FullDay(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public FullDay[] newArray(int size) {
            return new FullDay[size];
        }
    };
}
