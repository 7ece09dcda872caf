/*
 * Calendar checks done in the fixed GMT+8 zone, so day boundaries fall at GMT+8 midnight whatever
 * the device's zone.
 */
package android.support.g.e.advertising;

import java.util.Calendar;
import java.util.TimeZone;

public class NewUserCheck {

    public static int getDayOfYear() {
        // Returns a value in 1–366.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long oldMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        Calendar oldCal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        oldCal.setTimeInMillis(oldMillis);
        int year = calendar.get(Calendar.YEAR);
        int oldYear = oldCal.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int oldDay = oldCal.get(Calendar.DAY_OF_YEAR);
        // Both year and day-of-year must match, because day-of-year alone repeats every year.
        return year == oldYear && oldDay == day;
    }
}
