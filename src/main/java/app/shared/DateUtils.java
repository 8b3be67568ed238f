package app.shared;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Times of the bundled presets ("yyyy-MM-dd HH:mm:ss") as epoch milliseconds; an unreadable time counts as now. */
public final class DateUtils {
    private DateUtils() {
    }

    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }
}
