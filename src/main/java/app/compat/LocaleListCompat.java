/*
 * Wraps a platform LocaleList built from a comma-separated language-tag string, and delegates
 * equality, hashing and text to the wrapped list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * This empty list is built once, when the class is initialized, and shared by every null or
     * empty forLanguageTags call.
     */
    public static final LocaleListCompat emptyLocales;

    static {
        LocaleList empty = LocaleListFactory.fromLocales();
        emptyLocales = new LocaleListCompat(new LocaleListWrapper(empty));
    }

    public final LocaleListWrapper wrapped;

    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapped = wrapper;
    }

    /**
     * Whitespace around the tags is not trimmed before parsing.
     */
    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags != null && !tags.isEmpty()) {
            // A limit of -1 keeps trailing empty strings, so every comma adds a tag: "en-US,fr"
            // yields two Locales in that order.
            String[] localeTags = tags.split(",", -1);
            int length = localeTags.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = LocaleUtils.parseLocaleTag(localeTags[i]);
            }
            LocaleList list = LocaleListFactory.fromLocales(locales);
            return new LocaleListCompat(new LocaleListWrapper(list));
        }
        // Null or empty input returns the shared empty list.
        return emptyLocales;
    }

    /**
     * Any other type, including a bare LocaleList, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListCompat) {
            var wrapper = ((LocaleListCompat) other).wrapped;
            return wrapped.equals(wrapper);
        }
        return false;
    }

    /**
     * Hashes the inner LocaleList rather than the wrapper.
     */
    @Override
    public final int hashCode() {
        return wrapped.list.hashCode();
    }

    @Override
    public final String toString() {
        return wrapped.list.toString();
    }
}
