// Stand-in for the platform's android.icu.util.ULocale (LocaleListCompat.Api21Impl's use of it) under its renamed
// name: each member hands on to ULocale.
package app.icu;

import android.icu.util.ULocale;

import java.util.Locale;

public final class LocaleNormalizer {
    public static ULocale toIcuLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
