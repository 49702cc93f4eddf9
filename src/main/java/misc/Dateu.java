package misc;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the device code.
 */
public class Dateu {

    /** "yyyy-MM-dd HH:mm:ss"; text after the time (e.g. " week(3)") is ignored; null if unreadable. */
    public static Date parseDateyyyy_MM_dd_HH_mm_ss(String s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s, new ParsePosition(0));
    }

    public static String parseDateyyyyMMddHHmmss2(Date d) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(d);
    }

    private static int get(Date d, int field) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c.get(field);
    }

    public static int yearInt(Date d) { return get(d, Calendar.YEAR); }
    public static int monthInt(Date d) { return get(d, Calendar.MONTH) + 1; }
    public static int dayInt(Date d) { return get(d, Calendar.DAY_OF_MONTH); }
    public static int hourInt(Date d) { return get(d, Calendar.HOUR_OF_DAY); }
    public static int minuteInt(Date d) { return get(d, Calendar.MINUTE); }
    public static int secondInt(Date d) { return get(d, Calendar.SECOND); }

    /** Day of week as one digit, '1' = Monday ... '7' = Sunday. */
    public static String week(Date d) {
        int w = get(d, Calendar.DAY_OF_WEEK);
        return String.valueOf(w == Calendar.SUNDAY ? 7 : w - 1);
    }
}
