/*
 * ThreadLocal whose per-thread initial value depends on kind: 0 gives each thread its own Random,
 * and any other value gives a strict US-locale DateFormat for the pattern shown.
 */
package random;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            default:
                // One instance per thread means SimpleDateFormat, which is not thread-safe, is
                // never shared.
                DateFormat dataFormat = new SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // With leniency off, out-of-range fields fail to parse instead of rolling over
                // into the next unit.
                dataFormat.setLenient(false);
                dataFormat.setTimeZone(n4.c_2.h);
                return dataFormat;
        }
    }
}
