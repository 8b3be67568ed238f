package app.compat;

import app.icu.LocaleNormalizer;

import java.util.Locale;

public abstract class LocaleUtils {
    /**
     * These are the en-XA and ar-XB pseudo locales. They never match a different locale of the
     * same language.
     */
    public static final Locale[] PSEUDO_LOCALES = new Locale[]{new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale parseLocaleTag(String localeTag) {
        return Locale.forLanguageTag(localeTag);
    }

    /**
     * Returns true if the two locales match: equal locales, or locales of the same language
     * with the same likely script. Pseudo locales only match exactly.
     */
    public static boolean matchesLocale(Locale locale1, Locale locale2) {
        if (locale1.equals(locale2)) {
            return true;
        }
        if (locale1.getLanguage().equals(locale2.getLanguage())) { // same language
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                // pseudo locales must match exactly
                if (pseudoLocale.equals(locale1)) {
                    return false;
                }
            }
            for (Locale pseudoLocale : PSEUDO_LOCALES) {
                // pseudo locales must match exactly
                if (pseudoLocale.equals(locale2)) {
                    return false;
                }
            }

            // if script is not provided, fill in the most likely value
            String script1 = LocaleNormalizer.getScript(LocaleNormalizer.maximize(LocaleNormalizer.toIcuLocale(locale1)));
            // With no script known for locale1, the country decides. An empty country on locale1
            // matches any country of locale2, but not the reverse.
            if (script1.isEmpty()) {
                String country1 = locale1.getCountry();
                return country1.isEmpty() || country1.equals(locale2.getCountry());
            }
            String script2 = LocaleNormalizer.getScript(LocaleNormalizer.maximize(LocaleNormalizer.toIcuLocale(locale2)));
            // Same language but different scripts counts as no match.
            return script1.equals(script2);
        }
        return false;
    }
}
