/*
 * Holds the text of one grid cell as twenty-seven nullable String fields and lets it travel
 * between Android components as a Parcelable. writeToParcel packs every field into one string
 * array in a fixed order, and the Parcel constructor reads them back by index. The two lists must
 * therefore keep the same order and length: adding, removing or moving a field in only one of them
 * shifts every later value. CREATOR is what the platform calls to rebuild instances and arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cell of a month grid: a day of the Lanvomex table, or a blank cell when every field is null.
 */
public class CalendarDay implements Parcelable {
    /**
     * A null fullDate is what the adapters test to treat a cell as blank, both for display and for
     * taps.
     */
    public String fullDate;
    public String shortDate;
    public String day;
    public String masa;
    public String ayanam;
    public String sunrise;
    public String sunset;
    public String tithiShort;
    public String festival;
    public String tithi;
    public String tithiExtra;
    public String nakshatra;
    public String nakshatraExtra;
    public String karan;
    public String karanExtra;
    public String karanExtraTwo;
    public String yogam;
    public String yogamExtra;
    public String rahu;
    public String yamgand;
    public String gulika;
    public String durmuhurta;
    public String durmuhurtaExtra;
    public String varjam;
    public String abhijit;
    public String amrit;
    public String amritExtra;

    public CalendarDay() {
    }

    protected CalendarDay(Parcel in) {
        // Index 0 to 26 follow the array order in writeToParcel exactly; a null field was written
        // as a null element and comes back as null.
        String[] v = in.createStringArray();
        fullDate = v[0];
        shortDate = v[1];
        day = v[2];
        masa = v[3];
        ayanam = v[4];
        sunrise = v[5];
        sunset = v[6];
        tithiShort = v[7];
        festival = v[8];
        tithi = v[9];
        tithiExtra = v[10];
        nakshatra = v[11];
        nakshatraExtra = v[12];
        karan = v[13];
        karanExtra = v[14];
        karanExtraTwo = v[15];
        yogam = v[16];
        yogamExtra = v[17];
        rahu = v[18];
        yamgand = v[19];
        gulika = v[20];
        durmuhurta = v[21];
        durmuhurtaExtra = v[22];
        varjam = v[23];
        abhijit = v[24];
        amrit = v[25];
        amritExtra = v[26];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor above; for example, position 8
        // must stay festival on both sides.
        dest.writeStringArray(new String[]{fullDate, shortDate, day, masa, ayanam, sunrise, sunset,
                tithiShort, festival, tithi, tithiExtra, nakshatra, nakshatraExtra, karan, karanExtra,
                karanExtraTwo, yogam, yogamExtra, rahu, yamgand, gulika, durmuhurta, durmuhurtaExtra,
                varjam, abhijit, amrit, amritExtra});
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
        @Override
        public CalendarDay createFromParcel(Parcel in) {
            return new CalendarDay(in);
        }

        @Override
        public CalendarDay[] newArray(int size) {
            return new CalendarDay[size];
        }
    };
}
