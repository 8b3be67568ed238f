// Stand-in for androidx.core's LocaleListCompat.Api24Impl under its renamed name: makes platform LocaleLists.
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList getDefaultList() {
        return LocaleList.getDefault();
    }

    public static LocaleList fromLocales(Locale... locales) {
        return new LocaleList(locales);
    }
}
